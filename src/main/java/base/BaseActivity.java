/*
 * Wraps each screen's base context in one configured for the saved language, falling back to
 * BaseApplication.localeFor or the JVM default. applyLanguage stores a new choice and pushes it
 * into the application's resources, and attachBaseContext picks it up for screens created
 * afterwards.
 */
package base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of the app's screens: each one is shown in the language saved under "selected_language"
 * in the APP_PREFS preferences.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The saved language, or the application's default when none was saved.
     */
    static Locale savedLanguage(Context context, Locale fallback) {
        String code = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE).getString("selected_language", null);
        // A tag such as "pt-BR" gives Portuguese for Brazil; with no saved value, the fallback is
        // returned unchanged.
        return code != null ? Locale.forLanguageTag(code) : fallback;
    }

    static Context withLanguage(Context context, Locale locale) {
        // Also changes the process-wide default locale, so later Locale.getDefault calls,
        // including BaseApplication's default, return this one.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context app = newBase.getApplicationContext();
        Locale fallback = app instanceof BaseApplication ? ((BaseApplication) app).localeFor(newBase) : Locale.getDefault();
        super.attachBaseContext(withLanguage(newBase, savedLanguage(newBase, fallback)));
    }

    /**
     * Saves the language and applies it to the application, so every screen opened from now on
     * is shown in it.
     */
    public void applyLanguage(String code) {
        SharedPreferences preferences = getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        // apply writes asynchronously, but the in-memory preferences already hold the new code for
        // the next attachBaseContext.
        preferences.edit().putString("selected_language", code).apply();
        Locale locale = Locale.forLanguageTag(code);
        Locale.setDefault(locale);
        Resources resources = getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // The running screen is not re-created here, so it keeps its current language.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
