package app.ads;

import androidx.fragment.app.z_2;

public final class SplashDismissCallback extends z_2 {
    public final bb.l_2<Boolean, sa.g_2> callback;

    public SplashDismissCallback(SplashDismissAction callback) {
        this.callback = callback;
    }

    @Override
    public final void g() {
        callback.b(true);
        InterstitialAdManager.isAdShowing = false;
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
        InterstitialAdManager.isAdShowing = true;
    }
}
