/*
 * One click handler serves eight unrelated screens, and `caseIndex` picks which one the click acts
 * for. Cases 0–6 each cast `target` to a specific activity, fragment or view holder, then show a
 * toast, toggle a row, continue the start-up flow after language selection, or hand an ad callback
 * to `InterstitialAdManager`. Every other index treats `target` as a `TextInputLayout` and clears
 * its text. Nothing is shared between clicks apart from the static flags read or set along the
 * way.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ads.AppUtils;
import app.data.TaggedValue;
import app.listener.DispatchingListener;
import app.models.LanguageItem;
import app.pingtest.PingResultRetryAction;
import app.tasks.FailureDispatchingListener;
import app.ui.handlers.DashboardNavAction;
import app.wol.NavigateUpLambda;

import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.SplashActivity;
import com.example.wifianalyzer.WifiAppClass;
import com.example.wifianalyzer.ui.LanguageActivity;
import com.example.wifianalyzer.ui.PermissionActivity;
import com.example.wifianalyzer.ui.SettingsFragment;
import com.example.wifianalyzer.ui.ping_test.PingResultFragment;
import com.example.wifianalyzer.ui.ping_test.PingTestFragment;
import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.google.android.gms.location.LocationRequest;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.util.ArrayList;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose action is picked by {@link #caseIndex}; {@link #target} is the object the
 * chosen action works on.
 */
public final class CommandClickListener implements View.OnClickListener {

    /**
     * Its real type depends on `caseIndex`. A mismatch is only detected by the cast inside
     * `onClick`, which throws `ClassCastException` at click time rather than at construction.
     */
    public final Object target;
    /**
     * Values 0 to 6 select the matching case. Any other value, negative ones included, falls
     * through to the text-clearing default.
     */
    public final int caseIndex;

    /**
     * The index comes first here, while `ThemeOrImageClickListener` takes the target first.
     */
    public CommandClickListener(int caseIndex, Object target) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // show coming-soon toast on MainActivity
                MainActivity mainActivity = (MainActivity) target;
                boolean isShow = MainActivity.isExitDialogShown;
                // Each case casts first and then null-checks. A listener built with a null target
                // therefore throws on click, not when it is created.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Toast length 1 is `Toast.LENGTH_LONG`.
                Toast.makeText(mainActivity, mainActivity.getString(R.string.coming_soon), 1).show();
                break;
            }
            case 1: {
                // toggle host layout visibility and expand icon
                app.adapters.HostAdapter.HostHolder holder =
                        (app.adapters.HostAdapter.HostHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                View dataLayout = holder.dataLayout;
                // 0 is `View.VISIBLE` and 8 is `View.GONE`. Only VISIBLE counts as shown, so
                // VISIBLE becomes GONE, while GONE and INVISIBLE (4) both become VISIBLE.
                dataLayout.setVisibility(dataLayout.getVisibility() == 0 ? 8 : 0);
                // The visibility is read again after it was set, so the expand-less icon appears
                // exactly when the layout is now visible.
                holder.expandButton.setImageResource(
                        holder.dataLayout.getVisibility() == 0
                                ? R.drawable.baseline_expand_less_24
                                : R.drawable.baseline_expand_more_24);
                break;
            }
            case 2: {
                // apply the chosen language and continue the start-up flow
                LanguageActivity languageActivity = (LanguageActivity) target;
                int DEFAULT_POSITION = LanguageActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // The code of the language at the current selection is the one applied on every
                // path below.
                String languageCode = ((LanguageItem) languageActivity.languages.get(languageActivity.selectedPosition)).code;
                TaggedValue taggedValue = WifiAppClass.sdkManager;
                // Throws if the application has not set `sdkManager`. Its second element is read
                // as the app's `SharedPreferences`.
                Intrinsics.checkNotNull(taggedValue);
                // `IS_OPENED` defaults to false when absent, so a first launch takes this branch.
                // Both branches apply the language and then make the same three-way choice; only
                // their log tags differ (1–3 versus 4–6).
                if (!((SharedPreferences) taggedValue.second).getBoolean("IS_OPENED", false)) {
                    Log.d("appFlow", "activity is not opened ");
                    // The language is applied before any activity is started, on every path.
                    languageActivity.applyLanguage(languageCode);
                    // The order is the splash screen when the flag is set, then PermissionActivity
                    // while coarse location is not granted, then the location settings check. A
                    // nonzero result from checkSelfPermission counts as not granted.
                    if (SettingsFragment.isLanguageOpenedFromSettings) {
                        Log.d("appFlow", AppUtils.newBuilder("LangActivity 1 if ").append(SettingsFragment.isLanguageOpenedFromSettings).append(' ').toString());
                        languageActivity.startActivity(new Intent(languageActivity, SplashActivity.class));
                    } else if (androidx.core.content.ContextCompat.checkSelfPermission(languageActivity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                        Log.d("appFlow", "LangActivity 2 if Permission NOT Granted ");
                        languageActivity.startActivity(new Intent(languageActivity, PermissionActivity.class));
                        // The static flag is set only after the launch request has been made.
                        PermissionActivity.isPermissionActivityShown = true;
                    } else {
                        Log.d("appFlow", "LangActivity 3 if");
                        // The interval of 0 and high-accuracy priority only describe what the
                        // settings check must support. No location updates are requested here.
                        LocationRequest req = LocationRequest.create();
                        req.setInterval(0L);
                        req.setFastestInterval(0L);
                        req.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                        ArrayList<LocationRequest> requests = new ArrayList<>();
                        requests.add(req);
                        SettingsClient settingsClient = LocationServices.getSettingsClient(languageActivity);
                        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
                        // The check is asynchronous, so the click returns before either outcome is
                        // known.
                        Task<LocationSettingsResponse> settingsTask = settingsClient.checkLocationSettings(settingsRequest);
                        // Listeners registered with an activity are removed when that activity
                        // stops, so a result arriving after that is dropped. Both listeners use
                        // dispatch index 2 with the same activity.
                        settingsTask.addOnSuccessListener(languageActivity, new DispatchingListener(2, languageActivity));
                        settingsTask.addOnFailureListener(languageActivity, new FailureDispatchingListener(2, languageActivity));
                    }
                } else {
                    // Same order as the first-launch branch: apply the language, then splash,
                    // permission screen or settings check.
                    languageActivity.applyLanguage(languageCode);
                    if (SettingsFragment.isLanguageOpenedFromSettings) {
                        Log.d("appFlow", AppUtils.newBuilder("LangActivity 4 isLangClk").append(SettingsFragment.isLanguageOpenedFromSettings).append(' ').toString());
                        languageActivity.startActivity(new Intent(languageActivity, SplashActivity.class));
                    } else if (androidx.core.content.ContextCompat.checkSelfPermission(languageActivity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                        Log.d("appFlow", "LangActivity 5 Permission NOT Granted ");
                        languageActivity.startActivity(new Intent(languageActivity, PermissionActivity.class));
                        PermissionActivity.isPermissionActivityShown = true;
                    } else {
                        Log.d("appFlow", "LangActivity 6");
                        LocationRequest req = LocationRequest.create();
                        req.setInterval(0L);
                        req.setFastestInterval(0L);
                        req.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                        ArrayList<LocationRequest> requests = new ArrayList<>();
                        requests.add(req);
                        SettingsClient settingsClient = LocationServices.getSettingsClient(languageActivity);
                        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
                        Task<LocationSettingsResponse> settingsTask = settingsClient.checkLocationSettings(settingsRequest);
                        settingsTask.addOnSuccessListener(languageActivity, new DispatchingListener(2, languageActivity));
                        settingsTask.addOnFailureListener(languageActivity, new FailureDispatchingListener(2, languageActivity));
                    }
                }
                break;
            }
            case 3: {
                // show an ad from settings, then run the dashboard action
                SettingsFragment fragment = (SettingsFragment) target;
                boolean isShow = SettingsFragment.isLangShow;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // `requireActivity()` throws `IllegalStateException` if the fragment is no longer
                // attached when clicked.
                app.ads.InterstitialAdManager.InterstitialCompanion.showInterAd(
                        fragment.requireActivity(),
                        new DashboardNavAction(fragment));
                break;
            }
            case 4: {
                // show an ad, then run the ping result action
                PingResultFragment fragment = (PingResultFragment) target;
                int ZERO_VALUE = PingResultFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                app.ads.InterstitialAdManager.InterstitialCompanion.showInterAd(
                        fragment.requireActivity(),
                        new PingResultRetryAction(fragment));
                break;
            }
            case 5: {
                // ping facebook.com
                PingTestFragment fragment = (PingTestFragment) target;
                int ZERO_VALUE = PingTestFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The host is fixed, so this button always targets the same address regardless of
                // any user input.
                fragment.navigateToHost("facebook.com");
                break;
            }
            case 6: {
                // show an ad, then navigate up from wake-on-lan
                WakeOnLanFragment fragment = (WakeOnLanFragment) target;
                boolean isLocalMode = WakeOnLanFragment.isLocalMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                app.ads.InterstitialAdManager.InterstitialCompanion.showInterAd(
                        fragment.requireActivity(),
                        new NavigateUpLambda(fragment));
                break;
            }
            default: {
                // clear EditText content
                TextInputLayout textInputLayout = (TextInputLayout) target;
                // When field editText is null the click does nothing and refreshEndIconDrawableState() is skipped. A null Editable
                // still leads to refreshEndIconDrawableState().
                EditText editText = textInputLayout.getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clearing the existing `Editable` in place keeps the same text object in
                        // the field instead of replacing it.
                        text.clear();
                    }
                    // Runs after the clear, so the end icon's drawable state is recomputed from
                    // the now-empty field.
                    textInputLayout.refreshEndIconDrawableState();
                    break;
                }
                break;
            }
        }
    }
}
