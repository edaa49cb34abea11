/*
 * Turns a click into one of ten branches picked by the `kind` fixed at construction, and each
 * branch casts `target` to the type it works on; the clicked View is never read. A `target` of the
 * wrong type throws ClassCastException, and a null one fails Intrinsics.checkNotNullParameter. Six
 * branches pass a follow-up action object to
 * InterstitialAdManager.InterstitialCompanion.showInterAd, which leaves the next step to that
 * call. The other four act at once: they dismiss a dialog, redraw the wake-on-LAN tints, ping a
 * fixed host, or reset and restart the speed test.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.ads.InterstitialAdManager;
import app.appusage.AppUsageAdAction;
import app.home.permissions.HomeDataUsageLambda;
import app.spot.SpotDetailAdAction;
import app.ui.handlers.FinishActivityAction;
import app.ui.handlers.LanguageNavAction;
import app.wifisecurity.WifiTestAdAction;


import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.ui.AboutApp;
import com.example.wifianalyzer.ui.SettingsFragment;
import com.example.wifianalyzer.ui.app_usage.AppUsageFragment;
import com.example.wifianalyzer.ui.home.HomeFragment;
import com.example.wifianalyzer.ui.ping_test.PingTestFragment;
import com.example.wifianalyzer.ui.speed_test.SpeedTestFragment;
import com.example.wifianalyzer.ui.spot.SpotDetailFragment;
import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.example.wifianalyzer.ui.wifi_security.WifiTestFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import util.BundleHolder;


public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 8 each have a case, and any other value takes the
     * WifiTestFragment branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch: BottomSheetDialog for 0, AboutApp for 1,
     * SettingsFragment for 2, AppUsageFragment for 3, HomeFragment for 4, PingTestFragment for 5,
     * SpeedTestFragment for 6, SpotDetailFragment for 7, WakeOnLanFragment for 8, and
     * WifiTestFragment for anything else.
     */
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Cases are matched by value, so neither their order nor the default sitting before case 0
        // changes anything. Every branch ends in a return or at the end of the switch, so none
        // falls through.
        switch (this.kind) {
            case 7:
                final SpotDetailFragment spotDetail = (SpotDetailFragment) target;
                final int i = SpotDetailFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(spotDetail, "this$0");
                // The fragment itself is passed as the first argument here, whereas kinds 2, 3, 4
                // and the default pass requireActivity().
                InterstitialAdManager.InterstitialCompanion.showInterAd(spotDetail, new SpotDetailAdAction(spotDetail));
                return;
            case 8:
                final WakeOnLanFragment wakeOnLanFragment = (WakeOnLanFragment) target;
                boolean localMode = WakeOnLanFragment.isLocalMode;
                Intrinsics.checkNotNullParameter(wakeOnLanFragment, "this$0");
                // The flag is forced to true before the tints are redrawn, so the redraw always
                // uses the local state.
                WakeOnLanFragment.isLocalMode = true;
                wakeOnLanFragment.updateButtonTints();
                return;
            case 5:
                final PingTestFragment pingTestFragment = (PingTestFragment) this.target;
                int zero = PingTestFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(pingTestFragment, "this$0");
                final String areaID = "amazone.com";
                // The host is a constant, so each click on this branch navigates to the same one.
                pingTestFragment.navigateToHost(areaID);
                return;
            case 3:
                final AppUsageFragment appUsageFragment = (AppUsageFragment) this.target;
                final int intValue = AppUsageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(appUsageFragment, "this$0");
                InterstitialAdManager.InterstitialCompanion.showInterAd(appUsageFragment.requireActivity(), new AppUsageAdAction(appUsageFragment));
                return;
            case 4:
                final HomeFragment homeFragment = (HomeFragment) this.target;
                final int i5 = HomeFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");

                InterstitialAdManager.InterstitialCompanion.showInterAd(homeFragment.requireActivity(), new HomeDataUsageLambda(homeFragment));
                return;
            case 6:
                final SpeedTestFragment speedTestFragment = (SpeedTestFragment) this.target;
                int angle = SpeedTestFragment.currentAngle;
                Intrinsics.checkNotNullParameter(speedTestFragment, "this$0");
                analytics.AnalyticsLogger.getInstance().logEvent((Bundle) new BundleHolder(7).bundle, "restart_speed_test");
                // Swaps the visible panel, setting dataCard to GONE (8) and speedLayout to VISIBLE
                // (0). It then sets all three readouts to "0" before startSpeedTest runs, so no
                // value from the previous run stays on screen.
                speedTestFragment.getBinding().dataCard.setVisibility(8);
                speedTestFragment.getBinding().speedLayout.setVisibility(0);
                speedTestFragment.getBinding().downloadingSpeed.setText("0");
                speedTestFragment.getBinding().uploadingSpeed.setText("0");
                speedTestFragment.getBinding().pingSpeed.setText("0");
                speedTestFragment.startSpeedTest();
                return;
            case 2:
                final SettingsFragment settingsFragment = (SettingsFragment) target;
                boolean langShow = SettingsFragment.isLangShow;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Set before showInterAd is called, so any code reached through that call,
                // including LanguageNavAction when it runs, already sees it as true.
                SettingsFragment.isLanguageOpenedFromSettings = true;
                InterstitialAdManager.InterstitialCompanion.showInterAd(settingsFragment.requireActivity(), new LanguageNavAction(settingsFragment));
                return;
            case 1:
                final AboutApp aboutApp = (AboutApp) this.target;
                int aboutState = AboutApp.$stable;
                Intrinsics.checkNotNullParameter(aboutApp, "this$0");
                InterstitialAdManager.InterstitialCompanion.showInterAd(aboutApp, new FinishActivityAction(aboutApp));
                return;
            default:
                final WifiTestFragment wifiTestFragment = (WifiTestFragment) target;
                int wifiTestState = WifiTestFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(wifiTestFragment, "this$0");
                InterstitialAdManager.InterstitialCompanion.showInterAd(wifiTestFragment.requireActivity(), new WifiTestAdAction(wifiTestFragment));
                return;
            case 0:
                final BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                boolean exitDialogShown = MainActivity.isExitDialogShown;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Kind 0 only closes the dialog, with no ad, logging or navigation.
                dialog.dismiss();
        }
    }
}
