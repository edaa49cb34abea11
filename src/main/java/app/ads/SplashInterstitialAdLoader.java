/*
 * Handles the load result of the splash interstitial, storing it in
 * InterstitialAdManager.splashInterstitialAd.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SplashInterstitialAdLoader extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Failures log under AM_INTER, while successes use the separate AM_INTER_Splash tag.
        Log.d("AM_INTER", error.getMessage());
        // A failed load empties the splash slot, dropping any ad stored earlier.
        InterstitialAdManager.splashInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd ad = obj;
        Log.d("AM_INTER_Splash", "Ad Loaded");
        InterstitialAdManager.splashInterstitialAd = ad;
    }
}
