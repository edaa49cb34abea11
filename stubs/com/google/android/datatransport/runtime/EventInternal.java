// Stand-in for Firebase's DataTransport (transport-runtime) EventInternal: an event as it is stored.
package com.google.android.datatransport.runtime;

import java.util.Map;

public abstract class EventInternal {
    public abstract String getTransportName();

    public abstract Integer getCode();

    public abstract EncodedPayload getEncodedPayload();

    public abstract long getEventMillis();

    public abstract long getUptimeMillis();

    public abstract Map<String, String> getMetadata();
}
