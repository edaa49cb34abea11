// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap (Google Play services are not on these
// machines). It keeps the camera and the markers; each marker is a tappable view on the map, and a tap
// goes to the app's OnMarkerClickListener as on the real map (when it returns false, the default:
// the camera moves to the marker).
package com.google.android.gms.maps;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final FrameLayout mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2f);

    GoogleMap(FrameLayout mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target, update.zoom);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker("m" + markers.size(), options.getPosition());
        markers.add(marker);
        TextView markerView = new TextView(mapView.getContext());
        markerView.setText(options.getTitle());
        markerView.setContentDescription(options.getTitle());
        markerView.setTag(marker);
        markerView.setGravity(Gravity.CENTER);
        markerView.setOnClickListener(v -> tap(marker));
        // Every marker sits at the centre of the frame whatever its position, unlike the real map,
        // which draws each marker at its coordinates.
        mapView.addView(markerView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return marker;
    }

    private void tap(Marker marker) {
        OnMarkerClickListener listener = markerClickListener;
        if (listener == null || !listener.onMarkerClick(marker)) {
            // Only the camera moves, while the real map's default also opens the marker's info
            // window.
            cameraPosition = new CameraPosition(marker.getPosition(), cameraPosition.zoom);
        }
    }
}
