// Stand-in for Firebase's DataTransport (transport-runtime) SQLiteEventStore: the event store on a SQLite database.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.datatransport.runtime.time.Clock;

public class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public final EventStoreConfig config;
    private final SQLiteDatabase db;
    /** The wall clock that stamps metric uploads. */
    public final Clock clock = System::currentTimeMillis;

    public SQLiteEventStore(SQLiteDatabase db, EventStoreConfig config) {
        this.db = db;
        this.config = config;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /** Adds count to the events of this log source dropped for reason. */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        String[] args = {logSource, Integer.toString(reason.ordinal())};
        // Runs outside any transaction; the library does this update-or-insert inside one.
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                + " WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.ordinal()});
        try (Cursor cursor = db.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args)) {
            if (!cursor.moveToNext()) {
                db.execSQL("INSERT INTO log_event_dropped(log_source, reason, events_dropped_count)"
                        + " VALUES (?, ?, ?)", new Object[] {logSource, reason.ordinal(), count});
            }
        }
    }

    /** The row id of the transport context in transport_contexts, or null when it has none. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder where = new StringBuilder("backend_name = ? and priority = ?");
        java.util.List<String> args = new java.util.ArrayList<>();
        args.add(transportContext.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
        if (transportContext.getExtras() != null) {
            where.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            where.append(" and extras is null");
        }
        try (Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, where.toString(),
                args.toArray(new String[0]), null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    /** One metadata entry (key, value) of a stored event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public interface Function<T, U> {
        U apply(T input);
    }
}
