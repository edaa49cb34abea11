/*
 * Marker-click listener that carries a kind number and a target object, both fixed at
 * construction, for the inherited click handling to use.
 */
package callbacks;

import app.maps.delegate.OnMarkerClickListenerStub;

/**
 * The spot map's marker-click listener (kind 2, target the SpotFragment); the click handling is
 * OnMarkerClickListenerStub's onMarkerClick.
 */
public final class MapCallback extends OnMarkerClickListenerStub {
    public final int kind;
    public final Object target;

    public MapCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
