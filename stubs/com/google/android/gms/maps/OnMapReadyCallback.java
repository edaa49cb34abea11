// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (Google Play services are not on these machines).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
