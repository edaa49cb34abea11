package app.ads;

import androidx.fragment.app.z_2;

import com.example.wifianalyzer.ad_manager.AppOpenManager;

public final class AppOpenAdCallback extends z_2 {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Clears the shared static ad and the showing flag first. Only then does it call loadAd, so
     * the spent ad is never reused and a fresh one is requested.
     */
    @Override
    public final void g() {
        AppOpenManager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public final void h(y5.a_2 error) {
    }

    @Override
    public final void j() {
        manager.isShowingAd = true;
    }
}
