/*
 * Supplies the fallback locale that BaseActivity uses when no language is saved.
 */
package base;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

/**
 * Application of the app; its screens (BaseActivity) are shown in the language the user picked,
 * or in {@link #localeFor(Context)} until one is picked.
 */
public abstract class BaseApplication extends Application {

    /**
     * The language used before the user picks one.
     */
    public Locale localeFor(Context context) {
        // Ignores the context and returns the JVM default, which BaseActivity.withLanguage may
        // already have changed.
        return Locale.getDefault();
    }
}
