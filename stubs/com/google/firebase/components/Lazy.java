// Stand-in for Firebase components' Lazy: a value made by its provider on the first get().
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class Lazy<T> {
    private Provider<T> provider;
    private volatile T instance;

    public Lazy(Provider<T> provider) {
        this.provider = provider;
    }

    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = provider.get();
                    provider = null;
                }
            }
        }
        return instance;
    }
}
