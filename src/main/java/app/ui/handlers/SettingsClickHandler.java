/*
 * Click listener for two settings actions chosen by actionType. Type 0 flips the static
 * isDefaultTheme flag, persists it in the isFirstRun preferences and, when the flag became true,
 * restarts from SplashActivity; any other value opens a web page in a viewer app.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.example.wifianalyzer.SplashActivity;
import com.example.wifianalyzer.ui.SettingsFragment;

public class SettingsClickHandler implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int actionType;

    public SettingsClickHandler(SettingsFragment fragment, int actionType) {
        this.fragment = fragment;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0: {
                // XOR with true inverts the flag; the new value is what gets saved and tested
                // below.
                SettingsFragment.isDefaultTheme ^= true;
                SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("isFirstRun", 0).edit();
                editor.putBoolean("isDefaultTheme", SettingsFragment.isDefaultTheme);
                editor.apply();
                Log.d("isDefaultTheme", "settingFragment: isDefaultTheme" + SettingsFragment.isDefaultTheme);
                // Restart the app so the default theme takes effect
                if (SettingsFragment.isDefaultTheme) {
                    // finishAffinity closes this task's activities before night mode is reset to
                    // -1 (MODE_NIGHT_FOLLOW_SYSTEM) and SplashActivity starts fresh; when the flag
                    // turns false, nothing restarts.
                    fragment.requireActivity().finishAffinity();
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(-1);
                    fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                }
                break;
            }
            default: {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://sites.google.com/view/exampleapp/home"));
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
