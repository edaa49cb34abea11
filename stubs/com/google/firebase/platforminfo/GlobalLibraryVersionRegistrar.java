// Stand-in for Firebase platforminfo's GlobalLibraryVersionRegistrar: the process-wide registrar.
package com.google.firebase.platforminfo;

public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar INSTANCE;
}
