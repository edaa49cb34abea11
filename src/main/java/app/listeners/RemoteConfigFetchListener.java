package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import app.utils.SharedPreferencesUtils;

import com.example.wifianalyzer.SplashActivity;
import com.example.wifianalyzer.WifiAppClass;

import i1.m;

import java.util.HashSet;

import org.json.JSONException;

/**
 * Remote config callbacks: chains the reads of two config caches and, once a task succeeds,
 * stores the "NATIVE_PRIORITY" value in the app preferences.
 */
public final class RemoteConfigFetchListener
        implements r7.d,
                   r7.h_2 {

    public final oa.c_2 remoteConfig;

    public RemoteConfigFetchListener(oa.c_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Reads both config caches and continues with the remote config once both tasks completed.
     */
    @Override
    public r7.i_2 h(Object o) {
        oa.c_2 remoteConfig = this.remoteConfig;
        r7.i_2<pa.f_2> taskA = remoteConfig.c.b();
        r7.i_2<pa.f_2> taskB = remoteConfig.d.b();
        return r7.l_2.f(taskA, taskB).g(remoteConfig.b, new oa.b_2(remoteConfig, taskA, taskB));
    }

    /**
     * Stores the value of "NATIVE_PRIORITY" in the shared preferences when the task succeeded.
     */
    @Override
    public void a(r7.i_2 task) {
        oa.c_2 remoteConfig = this.remoteConfig;
        int DEFAULT_FLAG = SplashActivity.DEFAULT_FLAG;
        cb.g_2.f(remoteConfig, "$remoteConfig");
        cb.g_2.f(task, "task");
        // An unsuccessful task leaves the stored "NATIVE_PRIORITY" value unchanged.
        if (!task.l()) {
            return;
        }
        SharedPreferencesUtils preferencesUtils = WifiAppClass.sharedPreferencesUtils;
        // WifiAppClass.sharedPreferencesUtils must be set before any task completes.
        if (preferencesUtils == null) {
            cb.g_2.j("sharedPreferencesUtils");
            throw null;
        }
        // look the key up in the activated configs, then in the defaults, else use an empty value
        pa.i_2 handler = remoteConfig.f;
        pa.f_2 activatedConfigs = pa.i_2.a(handler.c);
        String activatedValue;
        if (activatedConfigs != null) {
            // A missing key makes getString throw JSONException, which is treated as no activated
            // value.
            try {
                activatedValue = activatedConfigs.b.getString("NATIVE_PRIORITY");
            } catch (JSONException e) {
                activatedValue = null;
            }
        } else {
            activatedValue = null;
        }
        pa.k_2 configValue;
        if (activatedValue != null) {
            pa.f_2 configs = pa.i_2.a(handler.c);
            if (configs != null) {
                // Listeners are read under the lock on handler.a, and each is run through
                // handler.b.
                synchronized (handler.a) {
                    for (v6.b_2 listener : (HashSet<v6.b_2>) handler.a) {
                        handler.b.execute(new m(listener, "NATIVE_PRIORITY", configs, 1));
                    }
                }
            }
            // The source is 2 for an activated value, 1 for a default and 0 for neither.
            configValue = new pa.k_2(activatedValue, 2);
        } else {
            String defaultValue = null;
            pa.f_2 defaultConfigs = pa.i_2.a(handler.d);
            if (defaultConfigs != null) {
                try {
                    defaultValue = defaultConfigs.b.getString("NATIVE_PRIORITY");
                } catch (JSONException e) {
                    // key has no default value
                }
            }
            if (defaultValue != null) {
                configValue = new pa.k_2(defaultValue, 1);
            } else {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.",
                        "FirebaseRemoteConfigValue", "NATIVE_PRIORITY"));
                configValue = new pa.k_2("", 0);
            }
        }
        int source = configValue.b;
        String str = configValue.a;
        // Source 0 always stores an empty string. Here a nonzero source never comes with a null
        // value, since both lookups were checked for null.
        if (source != 0) {
            if (str == null) {
                throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
            }
        } else {
            str = "";
        }
        SharedPreferences.Editor edit = ((SharedPreferences) preferencesUtils.preferences).edit();
        // apply writes asynchronously, so a read right after this sees the new value in memory
        // before it is on disk.
        edit.putString("NATIVE_PRIORITY", str).apply();
    }
}
