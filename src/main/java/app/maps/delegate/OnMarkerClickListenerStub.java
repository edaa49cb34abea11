/*
 * Handles a marker click by storing the marker's coordinates in a static field of SpotFragment and
 * logging the click. Unless the marker's tag is "My Location", it then shows an interstitial ad,
 * passing a SpotMarkerAction for the fragment. The fragment is reached by casting this object to
 * MapCallback, so concrete subclasses must also be MapCallback instances. Each Marker call is
 * wrapped so that a RemoteException turns into a RuntimeRemoteException.
 */
package app.maps.delegate;

import android.os.RemoteException;
import android.util.Log;

import com.example.wifianalyzer.ui.spot.SpotFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import app.ads.InterstitialAdManager;
import callbacks.MapCallback;
import kotlin.Pair;
import app.spot.SpotMarkerAction;

/**
 * Marker-click listener that dispatches marker clicks to the spot screen.
 */
public abstract class OnMarkerClickListenerStub implements GoogleMap.OnMarkerClickListener {
    public OnMarkerClickListenerStub(
    ) {
    }

    @Override
    public final boolean onMarkerClick(
            Marker marker
    ) {
        // Stays 0 for the "My Location" marker, so the method returns false and the map's default
        // click behavior runs; any other tag sets it to 1 and returns true, which consumes the
        // click.
        int handled = 0;
        {
            // Assumes this listener is a MapCallback whose target is a SpotFragment. Anything
            // else throws ClassCastException.
            SpotFragment fragment = (SpotFragment) ((MapCallback) this).target;

            // each "if (false)" keeps the RemoteException handler legal for the compiler
            LatLng position;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The position is fetched again before each use.
                position = marker.getPosition();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            Double latitude = position.latitude;
            LatLng position1;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                position1 = marker.getPosition();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            Double longitude = position1.longitude;
            // Written even for the "My Location" marker, before the tag is checked; latitude and
            // longitude are boxed into a Pair of Doubles.
            SpotFragment.markerPosition = new Pair<>(latitude, longitude);
            // The marker object is appended twice and ".id" is literal text, so the log shows the
            // marker's toString rather than an id.
            StringBuilder builder = new StringBuilder().append("onResume: marker ").append(marker).append(",iMarker ")
                    .append(SpotFragment.markerPosition).append(",id ").append(marker).append(".id,position ");
            LatLng position2;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                position2 = marker.getPosition();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            // Logging only. It reads the position once more.
            Log.d("marker", builder.append(position2).toString());
            Object value;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                value = marker.getTag();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            // Objects.equals also treats a null tag as different from "My Location", so untagged
            // markers show the ad too.
            if (!Objects.equals(value, "My Location")) {
                InterstitialAdManager.InterstitialCompanion.showInterAd(fragment.requireContext(), new SpotMarkerAction(fragment));
                handled = 1;
            }
            return handled == 1;
        }
    }
}
