/*
 * Kotlin one-argument callback that `MultiActionClickListener` passes to `showInterAd`. When
 * invoked, it casts its argument to `Boolean`, ignoring the value, and starts the `AboutApp`
 * activity from the stored `MainActivity`.
 */
package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.ui.AboutApp;

/**
 * Ad callback used in {@link MultiActionClickListener} case 0: starts the AboutApp activity.
 */
public final class AboutAppOpener extends Lambda implements Function1 {

    public final MainActivity activity;

    public AboutAppOpener(MainActivity activity) {
        // Arity 1 matches `Function1`.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        activity.startActivity(new Intent(activity, AboutApp.class));
        return kotlin.Unit.INSTANCE;
    }
}
