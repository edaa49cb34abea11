// Stand-in for Firebase (firebase-common) FirebaseCommonRegistrar: makes a value safe for the platform
// user-agent string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Spaces and slashes would split a user-agent entry, so they become underscores. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
