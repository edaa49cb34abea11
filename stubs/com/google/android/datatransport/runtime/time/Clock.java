// Stand-in for Google datatransport (transport-runtime) Clock: the current time in milliseconds.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
