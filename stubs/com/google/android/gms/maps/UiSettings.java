// Stand-in for Google Maps' com.google.android.gms.maps.UiSettings: takes the settings the code sets; the
// stand-in map shows no controls.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
