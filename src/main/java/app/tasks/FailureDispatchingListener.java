/*
 * Handles a failed location settings check by logging the exception with its kind and opening
 * LocationPermissionActivity from the Activity held as target. Only kind 1 also finishes the
 * calling screen, which drops it from the back stack.
 */
package app.tasks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.wifianalyzer.LocationPermissionActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure twin of the success listener of the location settings check: location is off, so the
 * screen that asks to turn it on opens. Kind 1: from the splash, which is finished; kind 2: from
 * the language screen; other kinds: from PermissionActivity.
 */
public final class FailureDispatchingListener implements OnFailureListener {
    public final int kind;
    public final Object target;

    public FailureDispatchingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        // target must be an Activity; any other object makes this cast throw.
        Activity activity = (Activity) target;
        Log.d("appFlow", "enableLocationSettings:" + exception + " " + kind);
        activity.startActivity(new Intent(activity, LocationPermissionActivity.class));
        if (kind == 1) {
            activity.finish();
        }
    }
}
