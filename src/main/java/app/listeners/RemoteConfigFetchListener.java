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
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remote config callbacks: activates the fetched config and, once a task succeeds,
 * stores the "NATIVE_PRIORITY" value in the app preferences.
 */
public final class RemoteConfigFetchListener
        implements OnCompleteListener<Boolean>,
                   SuccessContinuation<Object, Boolean> {

    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Continues a fetch with the activation of the fetched config.
     */
    @Override
    public Task<Boolean> then(Object o) {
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
        // An unsuccessful task leaves the stored "NATIVE_PRIORITY" value unchanged.
        if (!task.isSuccessful()) {
            return;
        }
        SharedPreferencesUtils preferencesUtils = WifiAppClass.sharedPreferencesUtils;
        // WifiAppClass.sharedPreferencesUtils must be set before any task completes.
        if (preferencesUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesUtils");
            throw null;
        }
        // look the key up in the activated configs, then in the defaults, else use an empty value
        FirebaseRemoteConfigValue configValue = remoteConfig.getValue("NATIVE_PRIORITY");
        int source = configValue.getSource();
        String str = configValue.asString();
        // Source 0 always stores an empty string. A nonzero source never comes with a null value.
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
