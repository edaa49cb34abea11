/*
 * Kotlin one-argument callback that finishes the AboutApp activity it holds; the argument must be
 * a Boolean, since the cast otherwise throws, and its value is ignored.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.example.wifianalyzer.ui.AboutApp;

public class FinishActivityAction extends Lambda implements Function1 {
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
