// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMapOptions: the code names the type only.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    public GoogleMapOptions() {
    }
}
