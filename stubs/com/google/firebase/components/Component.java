// Stand-in for Firebase components' Component: one component a registrar offers.
package com.google.firebase.components;

public final class Component<T> {
}
