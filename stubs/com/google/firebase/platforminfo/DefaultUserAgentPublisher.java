// Stand-in for Firebase platforminfo's DefaultUserAgentPublisher: the user agent "name/version ...".
package com.google.firebase.platforminfo;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DefaultUserAgentPublisher {
    private final Set<LibraryVersion> versions = new LinkedHashSet<>();

    public DefaultUserAgentPublisher(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        versions.addAll(libraryVersions);
        versions.addAll(registrar.versions);
    }

    public String getUserAgent() {
        StringBuilder agent = new StringBuilder();
        for (LibraryVersion version : versions) {
            if (agent.length() > 0) {
                agent.append(' ');
            }
            agent.append(version.libraryName).append('/').append(version.version);
        }
        return agent.toString();
    }
}
