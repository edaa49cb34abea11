/*
 * Immutable value holder: the five fields are final and are set once by the constructor.
 * SpotResultFunction reads the name and the coordinates from it to place a map marker.
 */
package model;

/**
 * One Wi-Fi spot on the map: its network name, whether it is open to the public, its password and
 * where it is.
 */
public final class SpotData {
    public final String wifiName;
    public final boolean isPublic;
    public final String password;
    public final double latitude;
    public final double longitude;

    public SpotData(String wifiName, boolean isPublic, String password, double latitude, double longitude) {
        this.wifiName = wifiName;
        this.isPublic = isPublic;
        this.password = password;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
