package app.ads;

import android.util.Log;

public final class SecondInterstitialAdLoader extends g6.b_2 {
    @Override
    public final void c(y5.j_2 errorCode) {
        Log.d("AM_INTER", errorCode.b);
        InterstitialAdManager.preloadedAd = null;
    }

    @Override
    public final void d(Object ad) {
        g6.a_2 loadedAd = (g6.a_2) ad;
        Log.d("AM_INTER", "Ad Loaded");
        InterstitialAdManager.preloadedAd = loadedAd;
    }
}
