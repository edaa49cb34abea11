package app.ads;

import android.util.Log;

public final class SplashInterstitialAdLoader extends g6.b_2 {

    @Override
    public final void c(y5.j_2 error) {
        Log.d("AM_INTER", error.b);
        InterstitialAdManager.backupInterstitialAd = null;
    }

    @Override
    public final void d(Object obj) {
        g6.a_2 ad = (g6.a_2) obj;
        Log.d("AM_INTER_Splash", "Ad Loaded");
        InterstitialAdManager.backupInterstitialAd = ad;
    }
}
