package app.spot

import com.example.wifianalyzer.ui.spot.SpotFragment
import com.google.android.gms.maps.SupportMapFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the map fragment and requests the map; the fragment itself
 * receives it as the map-ready callback.
 */
fun spotMapReady(fragment: SpotFragment) {

    // Throws if the lookup finds nothing or a different fragment type.
    fragment.mapFragment =
        fragment.childFragmentManager.findFragmentById(com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R.id.map) as SupportMapFragment

    fragment.mapFragment.getMapAsync(fragment)
}

/**
 * The coroutine body handed to launch from Java: runs spotMapReady on the launching scope.
 */
class SpotMapReadyCoroutine(
    private val fragment: SpotFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        spotMapReady(fragment)
        return Unit
    }
}
