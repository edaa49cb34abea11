package app.ui.handlers;

import android.content.Intent;

import com.example.wifianalyzer.ui.LanguageActivity;
import com.example.wifianalyzer.ui.SettingsFragment;

public class LanguageNavAction extends cb.h_2 implements bb.l_2 {
    public final SettingsFragment fragment;

    public LanguageNavAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        fragment.f0(new Intent(fragment.a0(), LanguageActivity.class));
        return sa.g_2.a;
    }
}
