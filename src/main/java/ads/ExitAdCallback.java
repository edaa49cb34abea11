/*
 * Tracks the exit interstitial's full-screen lifecycle. It keeps InterstitialAdManager.isAdShowing
 * in step with what is on screen, and when the ad ends either way it clears the shared preloadedAd
 * and reports the outcome to the stored callback.
 */
package ads;

import app.ads.InterstitialAdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function1;

/**
 * Full-screen callback of the exit interstitial: once the ad is closed, or could not be shown,
 * the used ad is dropped and the callback opens the exit sheet.
 */
public final class ExitAdCallback extends FullScreenContentCallback {
    /**
     * Receives true when the ad was dismissed after showing and false when it failed to show; its
     * return value is ignored.
     */
    public final Function1<Boolean, ?> callback;

    public ExitAdCallback(Function1<Boolean, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAdManager.isAdShowing = false;
        InterstitialAdManager.preloadedAd = null;
        callback.invoke(Boolean.TRUE);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        InterstitialAdManager.isAdShowing = false;
        InterstitialAdManager.preloadedAd = null;
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialAdManager.isAdShowing = true;
    }
}
