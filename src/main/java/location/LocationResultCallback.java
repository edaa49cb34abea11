/*
 * A location callback that resolves future with the first non-null fix and unregisters itself from
 * client, so one request yields one value.
 */
package location;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.concurrent.CompletableFuture;

/**
 * Completes the future with the first location fix, then stops the updates: the map needs one fix.
 */
public final class LocationResultCallback extends LocationCallback {
    public final FusedLocationProviderClient client;
    public final CompletableFuture<Location> future;

    public LocationResultCallback(FusedLocationProviderClient client, CompletableFuture<Location> future) {
        this.client = client;
        this.future = future;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        Location location = result.getLastLocation();
        // A result with no location leaves updates running and the future pending.
        if (location == null) {
            return;
        }
        // Callbacks already queued cannot change the answer, because complete has no effect on a
        // future that is already completed.
        client.removeLocationUpdates(this);
        future.complete(location);
    }
}
