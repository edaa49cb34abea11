// Stand-in for Google Play services location (play-services-location) LocationCallback: told each new
// location by FusedLocationProviderClient.
package com.google.android.gms.location;

public class LocationCallback {
    public LocationCallback() {
    }

    public void onLocationResult(LocationResult result) {
    }
}
