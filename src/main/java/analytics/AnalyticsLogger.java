/*
 * Lazily builds one shared wrapper around Firebase Analytics from the default FirebaseApp's
 * application context and forwards each named event with its parameter bundle.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's one analytics entry: every screen logs its events here, and they go to Firebase
 * Analytics under the given name.
 */
public final class AnalyticsLogger {
    private static AnalyticsLogger instance;
    private final FirebaseAnalytics firebaseAnalytics;

    private AnalyticsLogger(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * synchronized so two first callers cannot each build an instance; FirebaseApp.getInstance
     * throws if the default app is not initialised, so the first call must come after that.
     */
    public static synchronized AnalyticsLogger getInstance() {
        if (instance == null) {
            instance = new AnalyticsLogger(
                    FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()));
        }
        return instance;
    }

    /**
     * Takes the parameters first, the reverse of the FirebaseAnalytics.logEvent order it calls.
     */
    public void logEvent(Bundle params, String name) {
        firebaseAnalytics.logEvent(name, params);
    }
}
