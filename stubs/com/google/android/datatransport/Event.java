// Stand-in for Firebase's DataTransport (transport-api) Event: the event handed to a transport.
package com.google.android.datatransport;

public abstract class Event<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
