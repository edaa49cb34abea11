/*
 * Receives the result of an interstitial ad load, stores it in
 * InterstitialAdManager.interstitialAd and logs under the AM_INTER tag.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdLoader extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("AM_INTER", error.getMessage());
        // A failed load leaves the slot null, so whatever ad it held before is dropped.
        InterstitialAdManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialAd loadedAd = ad;
        Log.d("AM_INTER", "Ad Loaded");
        InterstitialAdManager.interstitialAd = loadedAd;
    }
}
