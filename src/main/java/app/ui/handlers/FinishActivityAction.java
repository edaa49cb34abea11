package app.ui.handlers;

import com.example.wifianalyzer.ui.AboutApp;

public class FinishActivityAction extends cb.h_2 implements bb.l_2 {
    public final AboutApp activity;

    public FinishActivityAction(AboutApp activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        activity.finish();
        return sa.g_2.a;
    }
}
