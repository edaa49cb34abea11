/*
 * Turns the multiple-permission result into a stored grant flag. It then either starts a Google
 * Play services location settings check or shows a retry dialog. On success and failure of that
 * check, DispatchingListener and FailureDispatchingListener take over, both built with kind 0 and
 * this activity.
 */
package app.ui.handlers;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import app.listener.DispatchingListener;
import app.tasks.FailureDispatchingListener;

import com.example.wifianalyzer.ui.PermissionActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.util.Map;

/**
 * Result of PermissionActivity's location permission request (kind 1). Granted: the location
 * settings check runs, and its listeners go on to the main screen or to the location screen.
 * Denied: a dialog offers to ask again.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final PermissionActivity activity;

    public PermissionResultHandler(int kind, PermissionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // A missing key and a false value both give false, so only an explicit coarse location
        // grant counts. The static field stays readable by other code after this callback.
        PermissionActivity.isGranted = Boolean.TRUE.equals(result.get("android.permission.ACCESS_COARSE_LOCATION"));
        Log.d("appFlow", "PermissionActivity granted " + PermissionActivity.isGranted);
        if (PermissionActivity.isGranted) {
            // The request only serves as a probe for the settings check: zero intervals and high
            // accuracy ask whether the device settings allow the most demanding updates.
            LocationRequest request = LocationRequest.create();
            request.setInterval(0L);
            request.setFastestInterval(0L);
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(request).build();
            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest);
            // Passing the activity scopes both listeners to it, so they are removed when the
            // activity stops and never fire into a stopped screen.
            task.addOnSuccessListener(activity, new DispatchingListener(0, activity));
            task.addOnFailureListener(activity, new FailureDispatchingListener(0, activity));
        } else {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.location_permission_needed)
                    .setPositiveButton(R.string.allow, new DialogActionListener(activity, 0))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
