// Stand-in for Firebase components' ComponentContainer: hands out the instances of a component type.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> Set<T> setOf(Qualified<T> type);
}
