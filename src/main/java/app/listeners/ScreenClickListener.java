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
import com.example.wifianalyzer.models.WolHistory;
import app.wifiscan.SignalStrengthAdAction;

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

import util.BundleHolder;


import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                InterstitialAdManager.InterstitialCompanion.showInterAd(this$0.requireActivity(), new SignalStrengthAdAction(this$0));
                return;
            case 6:
                final SpeedTestFragment this$02 = (SpeedTestFragment) this.target;
                int angle = SpeedTestFragment.currentAngle;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.requireActivity().startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            case 7:
                final WakeOnLanFragment this$03 = (WakeOnLanFragment) this.target;
                boolean z2 = WakeOnLanFragment.isLocalMode;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.updateButtonTints();
                Toast.makeText(this$03.requireActivity(), "Fields restore", Toast.LENGTH_LONG).show();
                return;
            case 8:
                final WolHistoryFragment this$04 = (WolHistoryFragment) this.target;
                int i2 = WolHistoryFragment.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                WakeOnLanFragment.isLocalMode = true;
                this$04.updateButtonTints();
                // The list is cleared before it is refilled, so repeated clicks replace its
                // contents instead of adding duplicates.
                this$04.shownItems.clear();
                ArrayList<Object> arrayList;
                if (!WakeOnLanFragment.isLocalMode) {
                    arrayList = this$04.shownItems;
                    ArrayList<WolHistory> dataItems3 = this$04.remoteEntries;
                    arrayList.addAll(dataItems3);
                } else {
                    arrayList = this$04.shownItems;
                    ArrayList<WolHistory> dataItems2 = this$04.localEntries;
                    arrayList.addAll(dataItems2);
                }

                RecyclerView.Adapter adapter = this$04.historyAdapter;
                // The history adapter must be set before this click can happen. If it is null,
                // this branch ends in an exception and nothing is refreshed.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                return;
            case 1:
                final WelcomeActivity this$05 = (WelcomeActivity) this.target;
                int state = WelcomeActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // MainActivity is started before the welcome screen finishes, so Back from
                // MainActivity does not return here.
                this$05.startActivity(new Intent(this$05, MainActivity.class));
                this$05.finish();
                return;

            case 4:
                final Dialog dialog = (Dialog) target;
                int flag = HomeFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                final SettingsFragment this$06 = (SettingsFragment) this.target;
                boolean z3 = SettingsFragment.isLangShow;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                final String packageName = this$06.requireActivity().getPackageName();
                // The store link first uses the market: scheme. If that launch throws
                // ActivityNotFoundException, the same listing is opened over https instead.
                try {
                    this$06.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName + "&showAllReviews=false")));
                } catch (ActivityNotFoundException notFound) {
                    this$06.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&showAllReviews=false")));
                }
                return;

            case 3:
                final HomeFragment this$07 = (HomeFragment) this.target;
                int homeFlag = HomeFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                analytics.AnalyticsLogger.getInstance().logEvent((Bundle) new BundleHolder(7).bundle, "singalStrength");
                InterstitialAdManager.InterstitialCompanion.showInterAd(this$07.requireActivity(), new SignalStrengthNavAction(this$07));
                return;
            case 0:
                final LocationPermissionActivity this$08 = (LocationPermissionActivity) this.target;

                int locationState = LocationPermissionActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // Builds a settings check for one location request. Both result handlers below
                // take this activity as their target.
                final LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setInterval(0L);
                locationRequest.setFastestInterval(0L);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                // The settings request takes a list, here holding exactly one request.
                final ArrayList arrayList2 = new ArrayList();
                arrayList2.add(locationRequest);

                final SettingsClient settingsClient = LocationServices.getSettingsClient(this$08);
                final LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList2).build();
                Task<LocationSettingsResponse> settingsTask = settingsClient.checkLocationSettings(settingsRequest);
                final TaskCallbackHandler callbackHandler21 = new TaskCallbackHandler(0, this$08);
                settingsTask.addOnSuccessListener(this$08, callbackHandler21);
                final ReportCallbackHandler callbackHandler2 = new ReportCallbackHandler(this$08);
                settingsTask.addOnFailureListener(this$08, callbackHandler2);
                return;
        }
    }
}
