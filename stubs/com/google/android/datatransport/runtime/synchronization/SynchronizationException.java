// Stand-in for Google datatransport (transport-runtime) SynchronizationException: a store that could not be locked.
package com.google.android.datatransport.runtime.synchronization;

public final class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
