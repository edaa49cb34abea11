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


/**
 * One listener type serves several screens. `kind` picks the branch, and `target` must match the
 * type that branch casts to.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 7:
                final SpotDetailFragment this$0 = (SpotDetailFragment) target;
                final int i = SpotDetailFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // This branch passes the fragment itself to the ad manager, where the other
                // branches pass its activity.
                InterstitialAdManager.InterstitialCompanion.showInterAd(this$0, new SpotDetailAdAction(this$0));
                return;
            case 8:
                final WakeOnLanFragment this$02 = (WakeOnLanFragment) target;
                boolean localMode = WakeOnLanFragment.isLocalMode;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The flag is forced to true before the tints are redrawn, so the redraw always
                // uses the local state.
                WakeOnLanFragment.isLocalMode = true;
                this$02.updateButtonTints();
                return;
            case 5:
                final PingTestFragment this$03 = (PingTestFragment) this.target;
                int zero = PingTestFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The host string is passed exactly as written.
                final String areaID = "amazone.com";
                this$03.navigateToHost(areaID);
                return;
            case 3:
                final AppUsageFragment this$04 = (AppUsageFragment) this.target;
                final int intValue = AppUsageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                InterstitialAdManager.InterstitialCompanion.showInterAd(this$04.requireActivity(), new AppUsageAdAction(this$04));
                return;
            case 4:
                final HomeFragment this$05 = (HomeFragment) this.target;
                final int i5 = HomeFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this$05, "this$0");

                InterstitialAdManager.InterstitialCompanion.showInterAd(this$05.requireActivity(), new HomeDataUsageLambda(this$05));
                return;
            case 6:
                final SpeedTestFragment this$06 = (SpeedTestFragment) this.target;
                int angle = SpeedTestFragment.currentAngle;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // The screen is reset before the restart: the result is hidden (8), progress is
                // shown (0) and the three readings are set to "0". This keeps old figures from
                // showing during the new test.
                analytics.AnalyticsLogger.getInstance().logEvent((Bundle) new BundleHolder(7).bundle, "restart_speed_test");
                this$06.getBinding().dataCard.setVisibility(8);
                this$06.getBinding().speedLayout.setVisibility(0);
                this$06.getBinding().downloadingSpeed.setText("0");
                this$06.getBinding().uploadingSpeed.setText("0");
                this$06.getBinding().pingSpeed.setText("0");
                this$06.startSpeedTest();
                return;
            case 2:
                final SettingsFragment this$07 = (SettingsFragment) target;
                boolean langShow = SettingsFragment.isLangShow;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // The flag is set before the ad is shown, so it already holds when
                // LanguageNavAction runs.
                SettingsFragment.isLanguageOpenedFromSettings = true;
                InterstitialAdManager.InterstitialCompanion.showInterAd(this$07.requireActivity(), new LanguageNavAction(this$07));
                return;
            case 1:
                final AboutApp this$08 = (AboutApp) this.target;
                int aboutState = AboutApp.$stable;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                InterstitialAdManager.InterstitialCompanion.showInterAd(this$08, new FinishActivityAction(this$08));
                return;
            // Kinds without their own case expect a WifiTestFragment. Case 0 still matches kind 0
            // even though it comes after default.
            default:
                final WifiTestFragment this$09 = (WifiTestFragment) target;
                int wifiTestState = WifiTestFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                InterstitialAdManager.InterstitialCompanion.showInterAd(this$09.requireActivity(), new WifiTestAdAction(this$09));
                return;
            case 0:
                final BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                boolean exitDialogShown = MainActivity.isExitDialogShown;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
        }
    }
}
