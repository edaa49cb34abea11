// Stand-in for Firebase Installations' FirebaseInstallationsRegistrar: the factory of its component.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /** Makes the installations instance of the container. */
    public static FirebaseInstallations createInstallations(ComponentContainer container) {
        return new FirebaseInstallations(container);
    }
}
