/*
 * NavArgs holder for the speed test screen. It is read from a navigation Bundle through fromBundle
 * and exposed through two getters.
 */
package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the speed test screen, networkName and ipAddress, both empty by default (written
 * by hand, as Safe Args would generate it).
 */
public final class SpeedTestViewModel implements NavArgs {
    private final String networkName;
    private final String ipAddress;

    public SpeedTestViewModel(String networkName, String ipAddress) {
        this.networkName = networkName;
        this.ipAddress = ipAddress;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public static SpeedTestViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(SpeedTestViewModel.class.getClassLoader());
        // An absent key falls back to the empty string, but a key present with a null value yields
        // null.
        String networkName = bundle.containsKey("networkName") ? bundle.getString("networkName") : "";
        String ipAddress = bundle.containsKey("ipAddress") ? bundle.getString("ipAddress") : "";
        // Example: a Bundle mapping networkName to null reaches here with null and throws, whereas
        // an empty Bundle gives two empty strings.
        if (networkName == null || ipAddress == null) {
            throw new IllegalArgumentException("Argument \"networkName\" or \"ipAddress\" is marked as non-null but was passed a null value.");
        }
        return new SpeedTestViewModel(networkName, ipAddress);
    }
}
