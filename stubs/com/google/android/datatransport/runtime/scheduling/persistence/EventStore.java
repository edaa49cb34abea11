// Stand-in for Google datatransport (transport-runtime) EventStore: the stored events.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    /** Removes events past their age limit and answers how many went. */
    int cleanUp();
}
