// Stand-in for Firebase components (firebase-components) Deferred: a dependency that may arrive later.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
