// Stand-in for Firebase platforminfo's LibraryVersionComponent: only its VersionExtractor interface.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    /** Reads a library's version from a value, e.g. from the application's context. */
    public interface VersionExtractor<T> {
        String extract(T value);
    }
}
