/*
 * Binder-style interface for a map: registering a wrapped ready callback and a marker-click
 * listener, adding markers, and fetching a ReadyNotifier as its UI settings handle.
 */
package app.maps.delegate;

import android.os.IInterface;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public interface GoogleMapDelegate extends IInterface {
    void setOnMapReadyCallback(
            IObjectWrapper wrapper
    );

    ReadyNotifier getUiSettings(
    );

    Marker addMarker(
            MarkerOptions options
    );

    void setOnMarkerClickListener(
            @Nullable GoogleMap.OnMarkerClickListener listener
    );

}
