// Stand-in for Google datatransport (transport-runtime) ClientHealthMetricsStore: dropped-event counts.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface ClientHealthMetricsStore {
    void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource);

    ClientMetrics loadClientMetrics();

    void resetClientMetrics();
}
