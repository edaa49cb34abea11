/*
 * Passes true to its Boolean callback whenever a full-screen interstitial ends, whether it was
 * dismissed or failed to show, and mirrors the on-screen state in
 * InterstitialAdManager.isAdShowing.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashDismissCallback extends FullScreenContentCallback {
    public final Function1<Boolean, Unit> callback;

    public SplashDismissCallback(Function1<Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The flag is cleared only after the callback returns, so the callback still observes the
        // ad as showing.
        callback.invoke(true);
        InterstitialAdManager.isAdShowing = false;
    }

    /** An ad that cannot be shown lets the user go on, as with no ad. */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        callback.invoke(true);
        InterstitialAdManager.isAdShowing = false;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Impressions do not touch the flag; only this event raises it.
        InterstitialAdManager.isAdShowing = true;
    }
}
