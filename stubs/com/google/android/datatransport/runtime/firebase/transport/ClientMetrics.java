// Stand-in for Google datatransport (transport-runtime) ClientMetrics: the dropped-event counts per
// log source since the last upload.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;
import java.util.Map;

public final class ClientMetrics {
    private final Map<String, List<LogEventDropped>> logSourceMetrics;

    public ClientMetrics(Map<String, List<LogEventDropped>> logSourceMetrics) {
        this.logSourceMetrics = logSourceMetrics;
    }

    public Map<String, List<LogEventDropped>> getLogSourceMetrics() {
        return logSourceMetrics;
    }
}
