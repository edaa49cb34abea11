/*
 * Switch listener that selects its behaviour by kind. Kind 0 stores the checked state in the
 * static SettingsFragment.isLangShow and saves it in the isFirstRun preferences file; any other
 * kind does nothing.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.example.wifianalyzer.ui.SettingsFragment;

public class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SettingsCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // kind 0 requires a SettingsFragment target.
        switch (kind) {
            case 0:
                SettingsFragment fragment = (SettingsFragment) target;
                SettingsFragment.isLangShow = isChecked;
                // Mode 0 is MODE_PRIVATE, and requireActivity throws if the target is not
                // attached.
                SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("isFirstRun", 0).edit();
                editor.putBoolean("isLangShow", SettingsFragment.isLangShow);
                editor.apply();
                break;
        }
    }
}
