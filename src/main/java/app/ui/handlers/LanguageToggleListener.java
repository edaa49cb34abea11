/*
 * Switch listener that mirrors the checked state into the static SettingsFragment.isLangShow and
 * persists it under the isLangShow key through the editor given at construction.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.example.wifianalyzer.ui.SettingsFragment;

public class LanguageToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SharedPreferences.Editor editor;
    public LanguageToggleListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsFragment.isLangShow = isChecked;
        editor.putBoolean("isLangShow", isChecked);
        // apply saves asynchronously, off the UI thread.
        editor.apply();
    }
}
