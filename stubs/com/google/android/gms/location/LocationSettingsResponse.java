// Stand-in for Google Play services location (play-services-location) LocationSettingsResponse:
// the answer of a settings check whose location needs the device's settings meet.
package com.google.android.gms.location;

/**
 * Carries no settings states, unlike the real response, which reports the state of each location
 * provider.
 */
public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
