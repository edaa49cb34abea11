// Stand-in for Firebase's DataTransport (transport-api) Priority.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
