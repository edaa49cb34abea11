/*
 * Callback that receives the user's Location and returns the same map it drew on.
 * fragment.mapHandle must already be set when it runs, and the static SpotFragment.spotList is
 * read at call time.
 */
package tasks;

import android.location.Location;
import android.view.View;

import com.example.wifianalyzer.ui.spot.SpotFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.function.Function;

import databinding.FragmentSpotBinding;
import model.SpotData;

/**
 * Given the user's location: centres the map there (zoom 16), marks it "My Location", puts a marker on
 * every spot of SpotFragment.spotList and hides the progress bar.
 */
public final class SpotResultFunction implements Function<Location, GoogleMap> {
    public final SpotFragment fragment;

    public SpotResultFunction(SpotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public GoogleMap apply(Location location) {
        GoogleMap map = fragment.mapHandle;
        LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(here, 16f));
        Marker myLocationMarker = map.addMarker(new MarkerOptions().position(here).title("My Location"));
        // Markers are tagged with text: the user's marker with "My Location" and each spot with
        // its wifiName. Two spots with the same name therefore share a tag.
        myLocationMarker.setTag("My Location");
        for (SpotData spot : SpotFragment.spotList) {
            Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(spot.latitude, spot.longitude)).title(spot.wifiName));
            marker.setTag(spot.wifiName);
        }
        ((FragmentSpotBinding) fragment.spotBinding.getValue()).progressBar.setVisibility(View.GONE);
        return map;
    }
}
