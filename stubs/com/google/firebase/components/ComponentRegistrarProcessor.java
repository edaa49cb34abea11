// Stand-in for Firebase components' ComponentRegistrarProcessor: turns a registrar into its components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
