package app.spot

import com.example.wifianalyzer.ui.spot.SpotFragment
import com.google.android.gms.maps.SupportMapFragment

/**
 * Looks up the map fragment and requests the map; the fragment itself
 * receives it as the map-ready callback.
 */
fun spotMapReady(fragment: SpotFragment) {

    // Throws if the lookup finds nothing or a different fragment type.
    fragment.mapFragment =
        fragment.n().E(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.map) as SupportMapFragment

    fragment.mapFragment.getMapAsync(fragment)
}
