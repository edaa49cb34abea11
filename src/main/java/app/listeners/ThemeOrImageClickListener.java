/*
 * Click handler with two actions, selected by `caseIndex`. Case 0 flips `MainActivity.isDayMode`,
 * fades the mode icon out with a `ThemeAnimationListener` that swaps it and fades it back in,
 * switches AppCompat's night mode and persists the choice. Other indexes pass the image list to an
 * ad callback for the Wi-Fi test. `payload` is `SharedPreferences` for case 0 and an `ArrayList`
 * otherwise.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.ui.SettingsFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose action is picked by {@link #caseIndex}: 0 toggles the day/night theme,
 * any other value shows an ad and then continues the wifi test with the image list.
 */
public final class ThemeOrImageClickListener implements View.OnClickListener {

    /**
     * Cast to `MainActivity` for case 0 and to `WifiTestFragment` otherwise.
     */
    public final Object target;
    public final Object payload;
    public final int caseIndex;

    /**
     * Unlike the other dispatch listeners, `target` comes first here and the index is in the
     * middle.
     */
    public ThemeOrImageClickListener(Object target, int caseIndex, Object payload) {
        this.target = target;
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // theme toggle on MainActivity
                MainActivity mainActivity = (MainActivity) target;
                android.content.SharedPreferences preferences =
                        (android.content.SharedPreferences) payload;
                boolean isShow = MainActivity.isExitDialogShown;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only the first toggle made while the default theme is on shows the toast and
                // persists the switch to a custom theme. Later toggles skip this block.
                if (SettingsFragment.isDefaultTheme) {
                    SettingsFragment.isDefaultTheme = false;
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.custum_theme_set), Toast.LENGTH_SHORT).show();
                    android.content.SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isDefaultTheme", SettingsFragment.isDefaultTheme);
                    editor.apply();
                }
                // Flipped before the fade-out starts, so `ThemeAnimationListener` reads the new
                // mode when the fade ends. Switching to day mode ends with the night icon, and
                // switching to night ends with the light icon.
                MainActivity.isDayMode = !MainActivity.isDayMode;
                android.view.animation.AlphaAnimation fadeOutAnim =
                        new android.view.animation.AlphaAnimation(1.0f, 0.0f);
                fadeOutAnim.setDuration(250);
                fadeOutAnim.setFillAfter(true);
                fadeOutAnim.setAnimationListener(new app.listeners.ThemeAnimationListener(mainActivity));
                mainActivity.getBinding().mode.startAnimation(fadeOutAnim);
                boolean dayMode = MainActivity.isDayMode;
                // The flag was cleared above if it was set, so this call runs on every toggle.
                if (!SettingsFragment.isDefaultTheme) {
                    // 1 is `AppCompatDelegate.MODE_NIGHT_NO` and 2 is `MODE_NIGHT_YES`.
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(dayMode ? 1 : 2);
                }
                android.content.SharedPreferences.Editor editor2 =
                        mainActivity.getSharedPreferences("isFirstRun", 0).edit();
                editor2.putBoolean("isModeDay", MainActivity.isDayMode);
                editor2.apply();
                break;
            }
            default: {
                // show an ad, then continue the wifi test with the image list
                com.example.wifianalyzer.ui.wifi_security.WifiTestFragment wifiTestFragment =
                        (com.example.wifianalyzer.ui.wifi_security.WifiTestFragment) target;
                java.util.ArrayList imageLists =
                        (java.util.ArrayList) payload;
                int DEFAULT_STATE = com.example.wifianalyzer.ui.wifi_security.WifiTestFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(wifiTestFragment, "this$0");
                // A null list throws here, before any ad is requested.
                Intrinsics.checkNotNullParameter(imageLists, "$imageLists");
                app.ads.InterstitialAdManager.InterstitialCompanion.showInterAd(
                        wifiTestFragment.requireContext(),
                        new app.wifitest.WifiTestAdCallback(wifiTestFragment, imageLists));
                break;
            }
        }
    }
}
