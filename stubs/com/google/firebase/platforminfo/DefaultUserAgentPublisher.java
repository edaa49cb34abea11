// Stand-in for Firebase platforminfo's DefaultUserAgentPublisher: what the app's component factory
// builds from the library versions; nothing reads a user agent from it.
package com.google.firebase.platforminfo;

import java.util.Set;

public final class DefaultUserAgentPublisher {
    public DefaultUserAgentPublisher(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistrar registrar) {
    }
}
