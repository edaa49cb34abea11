// Stand-in for Firebase components' Qualified: a component type, here without a qualifier annotation.
package com.google.firebase.components;

public final class Qualified<T> {
    public final Class<T> type;

    private Qualified(Class<T> type) {
        this.type = type;
    }

    public static <T> Qualified<T> unqualified(Class<T> type) {
        return new Qualified<>(type);
    }
}
