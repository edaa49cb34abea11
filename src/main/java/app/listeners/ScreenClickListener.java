package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;
import app.home.permissions.SignalStrengthNavAction;
import app.wakeonlan.WolDevice;
import app.wifiscan.SignalStrengthAdAction;
import cb.g_2;

import com.example.wifianalyzer.LocationPermissionActivity;
import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.WelcomeActivity;
import com.example.wifianalyzer.ui.SettingsFragment;
import com.example.wifianalyzer.ui.home.HomeFragment;
import com.example.wifianalyzer.ui.signal_strength.SignalStrengthFragment;
import com.example.wifianalyzer.ui.speed_test.SpeedTestFragment;
import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.example.wifianalyzer.ui.wakeonlan.WolHistoryFragment;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import r1.t_2;

import r7.y;

/**
 * One listener type serves several screens. `kind` picks the branch, and `target` must be the
 * object that branch casts to. A mismatched pair throws ClassCastException on the first click.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 5:
                final SignalStrengthFragment this$0 = (SignalStrengthFragment) target;
                int i = SignalStrengthFragment.defaultIndex;
                g_2.f(this$0, "this$0");
                InterstitialAdManager.InterstitialCompanion.showInterAd(this$0.a0(), new SignalStrengthAdAction(this$0));
                return;
            case 6:
                final SpeedTestFragment this$02 = (SpeedTestFragment) this.target;
                int angle = SpeedTestFragment.currentAngle;
                g_2.f(this$02, "this$0");
                this$02.a0().startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            case 7:
                final WakeOnLanFragment this$03 = (WakeOnLanFragment) this.target;
                boolean z2 = WakeOnLanFragment.isPrimaryTinted;
                g_2.f(this$03, "this$0");
                this$03.updateButtonTints();
                Toast.makeText(this$03.a0(), "Fields restore", Toast.LENGTH_LONG).show();
                return;
            case 8:
                final WolHistoryFragment this$04 = (WolHistoryFragment) this.target;
                int i2 = WolHistoryFragment.DEFAULT_VISIBILITY;
                g_2.f(this$04, "this$0");
                WakeOnLanFragment.isPrimaryTinted = true;
                this$04.updateButtonTints();
                // The list is cleared before it is refilled, so repeated clicks replace its
                // contents instead of adding duplicates.
                this$04.pendingItems.clear();
                ArrayList<WolDevice> arrayList;
                if (!WakeOnLanFragment.isPrimaryTinted) {
                    arrayList = this$04.pendingItems;
                    ArrayList<WolDevice> dataItems3 = this$04.localEntries;
                    arrayList.addAll(dataItems3);
                } else {
                    arrayList = this$04.pendingItems;
                    ArrayList<WolDevice> dataItems2 = this$04.remoteEntries;
                    arrayList.addAll(dataItems2);
                }

                RecyclerView.Adapter adapter = this$04.historyAdapter;
                // The history adapter must be set before this click can happen. If it is null,
                // this branch ends in an exception and nothing is refreshed.
                if (adapter == null) {
                    g_2.j("adapter");
                    throw null;
                }
                adapter.a.b();
                return;
            case 1:
                final WelcomeActivity this$05 = (WelcomeActivity) this.target;
                int state = WelcomeActivity.INITIAL_STATE;
                g_2.f(this$05, "this$0");
                // MainActivity is started before the welcome screen finishes, so Back from
                // MainActivity does not return here.
                this$05.startActivity(new Intent(this$05, MainActivity.class));
                this$05.finish();
                return;

            case 4:
                final Dialog dialog = (Dialog) target;
                int flag = HomeFragment.INITIAL_FLAG;
                g_2.f(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                final SettingsFragment this$06 = (SettingsFragment) this.target;
                boolean z3 = SettingsFragment.isLangShow;
                g_2.f(this$06, "this$0");
                final String packageName = this$06.Z().getPackageName();
                // The store link first uses the market: scheme. If that launch throws
                // ActivityNotFoundException, the same listing is opened over https instead.
                try {
                    this$06.f0(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName + "&amp;showAllReviews=false")));
                } catch (ActivityNotFoundException notFound) {
                    this$06.f0(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&amp;showAllReviews=false")));
                }
                return;

            case 3:
                final HomeFragment this$07 = (HomeFragment) this.target;
                int homeFlag = HomeFragment.INITIAL_FLAG;
                g_2.f(this$07, "this$0");
                j9.a_2.a().a((Bundle) new t_2(7).l, "singalStrength");
                InterstitialAdManager.InterstitialCompanion.showInterAd(this$07.a0(), new SignalStrengthNavAction(this$07));
                return;
            case 0:
                final LocationPermissionActivity this$08 = (LocationPermissionActivity) this.target;

                int locationState = LocationPermissionActivity.INITIAL_STATE;
                g_2.f(this$08, "this$0");
                // Builds a settings check for one location request. Both result handlers below
                // take this activity as their target.
                final LocationRequest locationRequest = LocationRequest.t();
                locationRequest.w(0L);
                locationRequest.v(0L);
                locationRequest.k = 100;

                // The settings request takes a list, here holding exactly one request.
                final ArrayList arrayList2 = new ArrayList();
                arrayList2.add(locationRequest);

                int locationServicesFlag = i7.c_2.a;
                final e7.h_2 settingsClient = new e7.h_2(this$08);
                final i7.d settingsRequest = new i7.d(arrayList2, false, false);
                y settingsTask = settingsClient.d(settingsRequest);
                final TaskCallbackHandler callbackHandler21 = new TaskCallbackHandler(0, this$08);
                settingsTask.o(this$08, callbackHandler21);
                final ReportCallbackHandler callbackHandler2 = new ReportCallbackHandler(this$08);
                settingsTask.n(this$08, callbackHandler2);
                return;
            // Any kind without its own case expects a y8.k_2 target.
            default:
                ((y8.k_2) target).u();
                return;
        }
    }
}
