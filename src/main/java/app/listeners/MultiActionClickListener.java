/*
 * Another index-dispatched click handler for several screens. `caseIndex` picks one of eight
 * actions: opening Wi-Fi settings, expanding a host row, counting launches and requesting location
 * permissions, logging and navigating from home, reloading the wake-on-LAN history list, or
 * handing an ad callback to `InterstitialAdManager`. Each action casts `target` to the type it
 * expects. Any throwable from an action is rethrown unchanged through `rethrow`.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wifianalyzer.ui.PermissionActivity;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import androidx.navigation.NavController;

import java.util.ArrayList;

import util.BundleHolder;

import kotlin.jvm.internal.Intrinsics;


/**
 * Click listener whose action is picked by {@link #caseIndex}; {@link #target} is the object the
 * chosen action works on.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Cast in `onClick` to the type the chosen case expects. The wrong type throws
     * `ClassCastException` only when clicked.
     */
    public final Object target;
    /**
     * Indexes 0–6 except 5's neighbours share no state. Index 5 and any value outside 0–6,
     * negatives included, reach their own branches: 5 its case, the others the default.
     */
    public final int caseIndex;

    /**
     * The index comes first, the same order as `CommandClickListener`.
     */
    public MultiActionClickListener(int caseIndex, Object target) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        try {
            switch (caseIndex) {
                case 4: {
                    // open WiFi settings
                    Fragment fragment = (com.example.wifianalyzer.ui.signal_strength.SignalStrengthFragment) target;
                    int defaultIndex = com.example.wifianalyzer.ui.signal_strength.SignalStrengthFragment.defaultIndex;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The string is the platform's `Settings.ACTION_WIFI_SETTINGS` action. If no
                    // activity handles it, the resulting exception escapes through the rethrow
                    // below.
                    fragment.requireActivity().startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    break;
                }
                case 5: {
                    // show an ad, then continue on the speed-test screen
                    com.example.wifianalyzer.ui.speed_test.SpeedTestFragment fragment = (com.example.wifianalyzer.ui.speed_test.SpeedTestFragment) target;
                    int currentAngle = com.example.wifianalyzer.ui.speed_test.SpeedTestFragment.currentAngle;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    app.ads.InterstitialAdManager.InterstitialCompanion.showInterAd(
                            fragment.requireActivity(),
                            new app.speedtest.SpeedTestAdCallback(fragment));
                    break;
                }
                // The label order does not matter: this branch runs for every index that is not
                // 0–6.
                default: {
                    // reset the tint flag and reload the wol history list
                    com.example.wifianalyzer.ui.wakeonlan.WolHistoryFragment fragment = (com.example.wifianalyzer.ui.wakeonlan.WolHistoryFragment) target;
                    int DEFAULT_VISIBILITY = com.example.wifianalyzer.ui.wakeonlan.WolHistoryFragment.DEFAULT_VISIBILITY;
                    // Unlike the other cases, this branch changes a static shared with
                    // `WakeOnLanFragment`, so that screen sees local mode off afterwards.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The flag is reset before the tints are updated and before the list is
                    // chosen. So the list below is always remoteEntries.
                    com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment.isLocalMode = false;
                    fragment.updateButtonTints();
                    // The list is cleared first, so the entries replace the shown items instead
                    // of being appended.
                    fragment.shownItems.clear();
                    ArrayList<com.example.wifianalyzer.models.WolHistory> list = com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment.isLocalMode
                            ? fragment.localEntries
                            : fragment.remoteEntries;
                    fragment.shownItems.addAll(list);
                    // A null adapter means it was never assigned.
                    RecyclerView.Adapter adapter = fragment.historyAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // This call always throws, so the following `throw null` never runs and
                        // only lets the compiler treat the branch as ended.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    break;
                }
                case 6: {
                    // show an ad, then open the wol history
                    com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment fragment = (com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment) target;
                    boolean isLocalMode = com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment.isLocalMode;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    app.ads.InterstitialAdManager.InterstitialCompanion.showInterAd(
                            fragment.requireActivity(),
                            new app.wol.NavigateHistoryLambda(fragment));
                    break;
                }
                case 3: {
                    // log the click and navigate to who-is-using fragment
                    com.example.wifianalyzer.ui.home.HomeFragment fragment = (com.example.wifianalyzer.ui.home.HomeFragment) target;
                    int INITIAL_FLAG = com.example.wifianalyzer.ui.home.HomeFragment.INITIAL_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The event is logged before navigation and is logged even when no controller
                    // is found.
                    analytics.AnalyticsLogger.getInstance().logEvent((Bundle) new BundleHolder(7).bundle, "whoisUsingbtn");
                    // With a null controller the click only logs. Otherwise it navigates with an
                    // empty `Bundle` and no navigation options.
                    NavController navController = com.example.wifianalyzer.ui.home.HomeFragment.getNavControllerIfHome(fragment);
                    if (navController != null) {
                        navController.navigate(R.id.action_homeFragment_to_whoIsUsingFragment, new Bundle(), null);
                    }
                    break;
                }
                case 1: {
                    // expand/collapse host data layout
                    app.adapters.HostAdapter.HostHolder holder = (app.adapters.HostAdapter.HostHolder) target;
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    View dataLayout = holder.dataLayout;
                    // Same toggle as `CommandClickListener` case 1: only VISIBLE (0) becomes GONE
                    // (8), and anything else becomes VISIBLE.
                    dataLayout.setVisibility(dataLayout.getVisibility() == 0 ? 8 : 0);
                    holder.expandButton.setImageResource(holder.dataLayout.getVisibility() == 0
                            ? R.drawable.baseline_expand_less_24
                            : R.drawable.baseline_expand_more_24);
                    break;
                }
                case 0: {
                    // show an ad, then open the about-app activity
                    com.example.wifianalyzer.MainActivity activity = (com.example.wifianalyzer.MainActivity) target;
                    boolean isShow = com.example.wifianalyzer.MainActivity.isExitDialogShown;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // `AboutAppOpener` starts `AboutApp` when the ad manager invokes it.
                    app.ads.InterstitialAdManager.InterstitialCompanion.showInterAd(activity, new app.listeners.AboutAppOpener(activity));
                    break;
                }
                case 2: {
                    // store the launch count, then ask for location permissions
                    PermissionActivity activity = (PermissionActivity) target;
                    boolean isShown = PermissionActivity.isPermissionActivityShown;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Mode 0 is `Context.MODE_PRIVATE`.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("isFirstRun", 0);
                    // A missing key counts as 0, so the first click stores 1, the next 2, and so
                    // on. The count grows on every click, not once per launch.
                    activity.launchCount = sharedPreferences.getInt("launcherLunch", 0);
                    activity.launchCount++;
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("launcherLunch", activity.launchCount);
                    // `apply()` writes asynchronously, so the stored count may not be on disk yet
                    // when the permission dialog appears.
                    editor.apply();
                    // Coarse and fine location are requested together in one launch. The result
                    // goes to whatever callback the launcher was registered with.
                    activity.permissionLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"});
                    break;
                }
            }
        } catch (Throwable th) {
            // The call always throws, and the `throw` keyword only tells the compiler that this
            // path ends.
            throw rethrow(th);
        }
    }

    /**
     * `T` is inferred as an unchecked type at the call site and erases to `Throwable`, so the cast
     * never fails. Checked exceptions then escape without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
