// Stand-in for Google datatransport (transport-runtime) SQLiteEventStore: here only the dropped-event
// counts, kept in memory, and the names the callers use.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SQLiteEventStore implements EventStore, ClientHealthMetricsStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public final Clock clock;
    private final Map<String, Map<LogEventDropped.Reason, Long>> dropped = new LinkedHashMap<>();

    public SQLiteEventStore(Clock clock) {
        this.clock = clock;
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    /** One metadata entry of a stored event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    @Override
    public synchronized void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
        Map<LogEventDropped.Reason, Long> counts = dropped.get(logSource);
        if (counts == null) {
            counts = new LinkedHashMap<>();
            dropped.put(logSource, counts);
        }
        Long count = counts.get(reason);
        counts.put(reason, (count == null ? 0 : count) + eventsDroppedCount);
    }

    @Override
    public synchronized ClientMetrics loadClientMetrics() {
        Map<String, List<LogEventDropped>> metrics = new LinkedHashMap<>();
        for (Map.Entry<String, Map<LogEventDropped.Reason, Long>> source : dropped.entrySet()) {
            List<LogEventDropped> list = new ArrayList<>();
            for (Map.Entry<LogEventDropped.Reason, Long> count : source.getValue().entrySet()) {
                list.add(new LogEventDropped(count.getValue(), count.getKey()));
            }
            metrics.put(source.getKey(), list);
        }
        return new ClientMetrics(metrics);
    }

    @Override
    public synchronized void resetClientMetrics() {
        dropped.clear();
    }

    /** Nothing is stored here beyond the counts, so no event is old enough to go. */
    @Override
    public int cleanUp() {
        return 0;
    }
}
