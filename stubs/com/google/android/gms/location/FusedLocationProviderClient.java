// Stand-in for Google Play services location (play-services-location) FusedLocationProviderClient
// (Google Play services are not on these machines): answers from the device's LocationManager, GPS for
// high-accuracy requests and the network provider otherwise, starting with the provider's last known
// location when it has one.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (looper == null) {
            looper = Looper.myLooper();
        }
        LocationListener listener = location -> callback.onLocationResult(
                LocationResult.create(Collections.singletonList(location)));
        try {
            removeLocationUpdates(callback);
            listeners.put(callback, listener);
            // Only the interval reaches LocationManager. The fastest interval is ignored and the
            // distance filter is zero, whereas the real client may deliver faster updates that
            // other requests produce.
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            final Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                new Handler(looper).post(() -> {
                    if (listeners.get(callback) == listener) {
                        listener.onLocationChanged(last);
                    }
                });
            }
            return Tasks.forResult(null);
        } catch (SecurityException | IllegalArgumentException e) {
            listeners.remove(callback);
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
