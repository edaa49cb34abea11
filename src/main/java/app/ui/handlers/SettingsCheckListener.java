package app.ui.handlers;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.example.wifianalyzer.ui.SettingsFragment;
import com.google.android.material.chip.Chip;

public class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SettingsCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // kind 0 requires a SettingsFragment target; every other value requires a Chip.
        switch (kind) {
            case 0:
                SettingsFragment fragment = (SettingsFragment) target;
                SettingsFragment.isLangShow = isChecked;
                // These are the same file and key that LanguageToggleListener writes, so the names
                // must stay in step for both paths to agree.
                SharedPreferences.Editor editor = fragment.a0().getSharedPreferences("isFirstRun", 0).edit();
                editor.putBoolean("isLangShow", SettingsFragment.isLangShow);
                editor.apply();
                break;
            default:
                // Forward the change to the chip's own listener, if one is set
                Chip chip = (Chip) target;
                // With no listener on the chip, the change is dropped.
                if (chip.s != null) {
                    chip.s.onCheckedChanged(buttonView, isChecked);
                }
                break;
        }
    }
}
