// Stand-in for Firebase platforminfo's LibraryVersion: only the type, which names a set of components.
package com.google.firebase.platforminfo;

public final class LibraryVersion {
}
