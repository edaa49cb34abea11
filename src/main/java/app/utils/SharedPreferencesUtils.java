/*
 * Wraps one SharedPreferences instance handed in by the caller; nothing here opens or names the
 * store.
 */
package app.utils;

import android.content.SharedPreferences;

/**
 * Holds the app's "mySharedPreferences" store.
 */
public final class SharedPreferencesUtils {
    public final SharedPreferences preferences;

    public SharedPreferencesUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
