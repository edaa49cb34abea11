/*
 * Turns a click into one of nine actions picked by `kind`, and each action casts `target` to the
 * object it acts on. The clicked View is never read, and a kind outside 0 to 8 does nothing.
 * Branches 3 and 5 go through InterstitialAdManager.InterstitialCompanion.showInterAd toward
 * signal strength. The rest act directly: they open system Wi-Fi settings, restore wake-on-LAN
 * fields, refill the wake-on-LAN history, leave the welcome screen, dismiss a dialog, open the
 * store listing, or start a location-settings check. That check's success is handled by
 * TaskCallbackHandler.onSuccess and its failure by ReportCallbackHandler.onFailure.
 */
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

public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must match the branch's cast: LocationPermissionActivity for 0, WelcomeActivity for 1,
     * SettingsFragment for 2, HomeFragment for 3, Dialog for 4, SignalStrengthFragment for 5,
     * SpeedTestFragment for 6, WakeOnLanFragment for 7, and WolHistoryFragment for 8.
     */
    public final Object target;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // There is no default branch, so an unknown kind makes the click a no-op instead of
        // throwing.
        switch (this.kind) {
            case 5:
                final SignalStrengthFragment signalStrengthFragment = (SignalStrengthFragment) target;
                int i = SignalStrengthFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(signalStrengthFragment, "this$0");
                InterstitialAdManager.InterstitialCompanion.showInterAd(signalStrengthFragment.requireActivity(), new SignalStrengthAdAction(signalStrengthFragment));
                return;
            case 6:
                final SpeedTestFragment speedTestFragment = (SpeedTestFragment) this.target;
                int angle = SpeedTestFragment.currentAngle;
                Intrinsics.checkNotNullParameter(speedTestFragment, "this$0");
                // Opens the system Wi-Fi settings screen by its action string, started from the
                // host activity.
                speedTestFragment.requireActivity().startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            case 7:
                final WakeOnLanFragment wakeOnLanFragment = (WakeOnLanFragment) this.target;
                boolean localMode = WakeOnLanFragment.isLocalMode;
                Intrinsics.checkNotNullParameter(wakeOnLanFragment, "this$0");
                wakeOnLanFragment.updateButtonTints();
                // Unlike kind 8, this redraws the tints without touching isLocalMode, then shows a
                // long toast.
                Toast.makeText(wakeOnLanFragment.requireActivity(), "Fields restore", Toast.LENGTH_LONG).show();
                return;
            case 8:
                final WolHistoryFragment wolHistoryFragment = (WolHistoryFragment) this.target;
                int i2 = WolHistoryFragment.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(wolHistoryFragment, "this$0");
                // Set just before the `if` below, so that check always takes the local branch and
                // this click always shows localEntries.
                WakeOnLanFragment.isLocalMode = true;
                wolHistoryFragment.updateButtonTints();
                // Cleared before refilling, so 4 local entries give exactly 4 shown items, however
                // many earlier clicks added.
                wolHistoryFragment.shownItems.clear();
                ArrayList<Object> arrayList;
                if (!WakeOnLanFragment.isLocalMode) {
                    arrayList = wolHistoryFragment.shownItems;
                    ArrayList<WolHistory> entries = wolHistoryFragment.remoteEntries;
                    arrayList.addAll(entries);
                } else {
                    arrayList = wolHistoryFragment.shownItems;
                    ArrayList<WolHistory> entries = wolHistoryFragment.localEntries;
                    arrayList.addAll(entries);
                }

                RecyclerView.Adapter adapter = wolHistoryFragment.historyAdapter;
                if (adapter == null) {
                    // An adapter that was never set throws UninitializedPropertyAccessException
                    // naming "adapter"; the `throw null` after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A whole-list refresh, since every item may have changed.
                adapter.notifyDataSetChanged();
                return;
            case 1:
                final WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                int state = WelcomeActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                welcomeActivity.startActivity(new Intent(welcomeActivity, MainActivity.class));
                // Finished right after starting MainActivity, so Back from there doesn't return to
                // the welcome screen.
                welcomeActivity.finish();
                return;

            case 4:
                final Dialog dialog = (Dialog) target;
                int flag = HomeFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                final SettingsFragment settingsFragment = (SettingsFragment) this.target;
                boolean langShow = SettingsFragment.isLangShow;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                final String packageName = settingsFragment.requireActivity().getPackageName();
                try {
                    // Tries the store app through a market URI first. When no activity handles it,
                    // ActivityNotFoundException falls back to the web listing for the same package
                    // and query.
                    settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName + "&showAllReviews=false")));
                } catch (ActivityNotFoundException notFound) {
                    settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&showAllReviews=false")));
                }
                return;

            case 3:
                final HomeFragment homeFragment = (HomeFragment) this.target;
                int homeFlag = HomeFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The event is logged before the ad step, so it is recorded whether or not the
                // action later runs.
                analytics.AnalyticsLogger.getInstance().logEvent((Bundle) new BundleHolder(7).bundle, "singalStrength");
                InterstitialAdManager.InterstitialCompanion.showInterAd(homeFragment.requireActivity(), new SignalStrengthNavAction(homeFragment));
                return;
            case 0:
                final LocationPermissionActivity locationPermissionActivity = (LocationPermissionActivity) this.target;

                int locationState = LocationPermissionActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(locationPermissionActivity, "this$0");
                // A high-accuracy request with zero intervals, used only inside the settings
                // request to ask whether current settings meet it. No location updates are
                // requested here.
                final LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setInterval(0L);
                locationRequest.setFastestInterval(0L);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                final ArrayList requests = new ArrayList();
                requests.add(locationRequest);

                final SettingsClient settingsClient = LocationServices.getSettingsClient(locationPermissionActivity);
                final LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
                Task<LocationSettingsResponse> settingsTask = settingsClient.checkLocationSettings(settingsRequest);
                final TaskCallbackHandler successHandler = new TaskCallbackHandler(0, locationPermissionActivity);
                // Both listeners are registered with the activity, so Play services removes them
                // when the activity stops. Success opens MainActivity through TaskCallbackHandler,
                // and failure may start a resolution through ReportCallbackHandler.
                settingsTask.addOnSuccessListener(locationPermissionActivity, successHandler);
                final ReportCallbackHandler failureHandler = new ReportCallbackHandler(locationPermissionActivity);
                settingsTask.addOnFailureListener(locationPermissionActivity, failureHandler);
                return;
        }
    }
}
