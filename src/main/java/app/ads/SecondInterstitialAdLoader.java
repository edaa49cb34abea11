/*
 * Receives the result of a second interstitial load and keeps it in
 * InterstitialAdManager.preloadedAd, a slot separate from interstitialAd.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SecondInterstitialAdLoader extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("AM_INTER", error.getMessage());
        // On failure the preloaded slot is emptied rather than keeping any earlier ad.
        InterstitialAdManager.preloadedAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialAd loadedAd = ad;
        Log.d("AM_INTER", "Ad Loaded");
        InterstitialAdManager.preloadedAd = loadedAd;
    }
}
