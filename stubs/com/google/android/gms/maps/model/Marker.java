// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker: one marker kept by the map.
package com.google.android.gms.maps.model;

public final class Marker {
    private final String id;
    private final LatLng position;
    private Object tag;

    public Marker(String id, LatLng position) {
        this.id = id;
        this.position = position;
    }

    /**
     * Fixed at construction here; a real Google Maps marker reports where dragging moved it.
     */
    public LatLng getPosition() {
        return position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "Marker " + id;
    }
}
