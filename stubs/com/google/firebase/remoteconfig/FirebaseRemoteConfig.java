// Stand-in for Firebase Remote Config (firebase-config) FirebaseRemoteConfig: no config server is reached,
// so a fetch completes with nothing new and a value can only come from the app's own defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    /** The config caches: nothing is fetched, so only the app's own defaults (none set) could answer. */
    public final ConfigGetParameterHandler getHandler =
            new ConfigGetParameterHandler(Runnable::run, new ConfigCacheClient(), new ConfigCacheClient());

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored here, whereas the library stores them, including the minimum
        // fetch interval its fetches then honour.
        return Tasks.forResult(null);
    }

    /** Completes with false: there are no fetched values to activate. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Completes with false: no fetched values wait to be activated. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
