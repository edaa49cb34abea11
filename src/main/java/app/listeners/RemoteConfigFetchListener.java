/*
 * Two Firebase Remote Config callbacks on one object. `then` turns a completed step into the
 * activation of the fetched config. `onComplete`, on success, resolves the `NATIVE_PRIORITY`
 * parameter itself: first from the activated config, then from the defaults, else an empty static
 * value. It then stores the string in the app's preferences. When the value came from the
 * activated config, registered config listeners are also notified on the handler's executor.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import app.utils.SharedPreferencesUtils;

import com.example.wifianalyzer.SplashActivity;
import com.example.wifianalyzer.WifiAppClass;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl;

import java.util.HashSet;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remote config callbacks: activates the fetched config and, once a task succeeds,
 * stores the "NATIVE_PRIORITY" value in the app preferences.
 */
public final class RemoteConfigFetchListener
        implements OnCompleteListener<Boolean>,
                   SuccessContinuation<Object, Boolean> {

    /**
     * Also reached into for its `getHandler`, whose caches and listeners `onComplete` reads
     * directly.
     */
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Continues a fetch with the activation of the fetched config.
     */
    @Override
    public Task<Boolean> then(Object o) {
        // The incoming result is ignored. The returned task completes when activation does.
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        return remoteConfig.activate();
    }

    /**
     * Stores the value of "NATIVE_PRIORITY" in the shared preferences when the task succeeded.
     */
    @Override
    public void onComplete(Task<Boolean> task) {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        int DEFAULT_FLAG = SplashActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task stores nothing, so any previously stored `NATIVE_PRIORITY` stays in place.
        if (!task.isSuccessful()) {
            return;
        }
        // Checked only after success, so failed tasks never hit the uninitialized-property
        // exception below.
        SharedPreferencesUtils preferencesUtils = WifiAppClass.sharedPreferencesUtils;
        if (preferencesUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesUtils");
            throw null;
        }
        // look the key up in the activated configs, then in the defaults, else use an empty value
        ConfigGetParameterHandler handler = remoteConfig.getHandler;
        // A null container means nothing is activated yet, which skips straight to the defaults.
        ConfigContainer activatedConfigs = ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache);
        String activatedValue;
        if (activatedConfigs != null) {
            try {
                // A missing key raises `JSONException`, which is treated the same as having no
                // activated config.
                activatedValue = activatedConfigs.configsJson.getString("NATIVE_PRIORITY");
            } catch (JSONException e) {
                activatedValue = null;
            }
        } else {
            activatedValue = null;
        }
        FirebaseRemoteConfigValue configValue;
        if (activatedValue != null) {
            // The cache is read a second time, and only this copy is passed to listeners.
            ConfigContainer configs = ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache);
            if (configs != null) {
                // Listeners are read under the lock on handler.listeners, and each is run through
                // handler.executor.
                synchronized (handler.listeners) {
                    for (BiConsumer<String, ConfigContainer> listener : (HashSet<BiConsumer<String, ConfigContainer>>) handler.listeners) {
                        // Each listener receives the key and the configs asynchronously on the
                        // executor, so they may run after the preference write below.
                        handler.executor.execute(() -> listener.accept("NATIVE_PRIORITY", configs));
                    }
                }
            }
            // Source 2 is Firebase's remote source, 1 its default source, 0 its static source.
            configValue = new FirebaseRemoteConfigValueImpl(activatedValue, 2);
        } else {
            String defaultValue = null;
            ConfigContainer defaultConfigs = ConfigGetParameterHandler.getConfigsFromCache(handler.defaultConfigsCache);
            if (defaultConfigs != null) {
                try {
                    defaultValue = defaultConfigs.configsJson.getString("NATIVE_PRIORITY");
                } catch (JSONException e) {
                    // key has no default value
                }
            }
            if (defaultValue != null) {
                configValue = new FirebaseRemoteConfigValueImpl(defaultValue, 1);
            } else {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.",
                        "FirebaseRemoteConfigValue", "NATIVE_PRIORITY"));
                // Example: a key absent from both the activated and the default config logs this
                // warning and ends up storing "".
                configValue = new FirebaseRemoteConfigValueImpl("", 0);
            }
        }
        int source = configValue.getSource();
        String value = configValue.asString();
        // A static source always stores an empty string whatever `asString` returns. Any other
        // source with a null string throws `IllegalArgumentException` before anything is written.
        if (source != 0) {
            if (value == null) {
                throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
            }
        } else {
            value = "";
        }
        SharedPreferences.Editor edit = ((SharedPreferences) preferencesUtils.preferences).edit();
        // `apply()` writes asynchronously, overwriting any earlier value.
        edit.putString("NATIVE_PRIORITY", value).apply();
    }
}
