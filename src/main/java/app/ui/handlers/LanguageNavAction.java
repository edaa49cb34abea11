/*
 * Kotlin one-argument callback that starts LanguageActivity from the held SettingsFragment; its
 * Boolean argument is unboxed and ignored.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.example.wifianalyzer.ui.LanguageActivity;
import com.example.wifianalyzer.ui.SettingsFragment;

public class LanguageNavAction extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public LanguageNavAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // requireActivity throws if the fragment is no longer attached when the callback runs.
        fragment.startActivity(new Intent(fragment.requireActivity(), LanguageActivity.class));
        return kotlin.Unit.INSTANCE;
    }
}
