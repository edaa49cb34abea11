/*
 * Click listener where index 0 shows an interstitial ad and passes it a PingTestRestartAction, and
 * any other index pings apple.com straight away.
 */
package app.pingtest;

import android.view.View;

import com.example.wifianalyzer.ui.ping_test.PingTestFragment;

import app.ads.InterstitialAdManager;

public final class PingTestClickListener implements View.OnClickListener {
    public final int index;
    public final PingTestFragment fragment;

    public PingTestClickListener(PingTestFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The index is fixed at construction, so one class serves several buttons.
        switch (index) {
            case 0:
                InterstitialAdManager.InterstitialCompanion.showInterAd(fragment.requireContext(), new PingTestRestartAction(fragment));
                return;
            default:
                fragment.navigateToHost("apple.com");
                return;
        }
    }
}
