// Stand-in for Firebase platforminfo's GlobalLibraryVersionRegistrar: the process-wide library versions.
package com.google.firebase.platforminfo;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar INSTANCE;
    public final Set<LibraryVersion> versions = new LinkedHashSet<>();
}
