/*
 * Reads the required, non-null url argument from a navigation Bundle and throws
 * IllegalArgumentException when it is absent or null.
 */
package app.pingtest;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the ping result screen: the host to ping, under key "url" (written by hand, as
 * Safe Args would generate it).
 */
public final class PingResultArgs implements NavArgs {
    public final String url;

    public PingResultArgs(String url) {
        this.url = url;
    }

    public static PingResultArgs fromBundle(Bundle bundle) {
        // Set before any read so that the bundle unparcels with this app's class loader.
        bundle.setClassLoader(PingResultArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        // A key that is present but holds null passes the first check and is rejected here.
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new PingResultArgs(url);
    }
}
