package app.ui.handlers;

import com.example.wifianalyzer.ui.AboutApp;

public class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AboutApp activity;

    public FinishActivityAction(AboutApp activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
