// Stand-in for Firebase Installations' FirebaseInstallations: one instance per component container.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallations {
    public final ComponentContainer container;

    public FirebaseInstallations(ComponentContainer container) {
        this.container = container;
    }
}
