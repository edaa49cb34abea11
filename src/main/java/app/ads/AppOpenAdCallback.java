/*
 * Tracks the lifecycle of one full-screen app open ad for the AppOpenManager it was built with,
 * keeping that manager's isShowingAd flag in step with what is on screen and asking it for a new
 * ad once the current one is dismissed.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.example.wifianalyzer.ad_manager.AppOpenManager;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The shared ad is cleared before loadAd runs, so the dismissed ad is not shown a second
        // time.
        AppOpenManager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        manager.isShowingAd = true;
    }
}
