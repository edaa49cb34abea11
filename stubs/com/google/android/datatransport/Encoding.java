// Stand-in for Firebase's DataTransport (transport-api) Encoding: the name of a payload's encoding.
package com.google.android.datatransport;

/**
 * Lacks the library's equals and hashCode by name, so two Encoding.of("proto") results are not
 * equal here.
 */
public final class Encoding {
    private final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }
}
