/*
 * Writes one transport event into the SQLite event store, or hands a loaded native ad to
 * NativeAdLoader for display, depending on which interface is called. apply first measures the
 * database size and drops the event when the size is at or above the configured limit. Otherwise
 * it finds or creates the transport_contexts row, inserts the events row, splits oversized
 * payloads into event_payloads chunks and adds one event_metadata row per metadata entry. It
 * returns the new event row id, or -1 when the event was dropped.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.widget.FrameLayout;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.card.MaterialCardView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The three fields are untyped. onNativeAdLoaded reads them as context, frame and card. apply reads them as
 * repository, event and transport context. Any other types throw ClassCastException.
 */
public final class EventInserter implements NativeAd.OnNativeAdLoadedListener, SQLiteEventStore.Function {
    public final Object first;
    public final Object second;
    public final Object third;

    public EventInserter(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // NativeAd.OnNativeAdLoadedListener.onNativeAdLoaded
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Context context = (Context) this.first;
        FrameLayout frameLayout = (FrameLayout) this.second;
        MaterialCardView materialCardView = (MaterialCardView) this.third;
        // Each check throws NullPointerException naming the field if the constructor was given
        // null, before any ad is shown.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(frameLayout, "$frameLayout");
        Intrinsics.checkNotNullParameter(materialCardView, "$materialCardView");
        NativeAdLoader.NativeAdHelper.showNativeAd(context, frameLayout, nativeAd, materialCardView);
    }

    @Override // SQLiteEventStore.Function.apply
    public Object apply(Object obj) {
        SQLiteEventStore repo = (SQLiteEventStore) this.first;
        EventInternal event = (EventInternal) this.second;
        TransportContext transportContext = (TransportContext) this.third;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;

        // Size is counted in SQLite pages: 1,000 pages of 4,096 bytes give 4,096,000 bytes, which
        // is compared with getMaxStorageSizeInBytes. These queries go through repo.getDb(), not
        // the db passed to apply.
        long pageCount = repo.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = repo.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
        long currentSize = pageCount * pageSize;
        long maxAllowedSize = repo.config.getMaxStorageSizeInBytes();

        int maxNonInlinedBlobSize;
        long rowId;
        if (currentSize >= maxAllowedSize) {
            // A full store records one CACHE_FULL drop for this transport name and writes no rows;
            // the -1 result tells the caller.
            repo.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.getTransportName());
            rowId = -1;
        } else {
            // An existing matching context row is reused. Only when none exists is a new row
            // inserted with next_request_ms 0, and its id links the event.
            Long ctxId = SQLiteEventStore.getTransportContextId(db, transportContext);
            long contextId;
            if (ctxId != null) {
                contextId = ctxId;
            } else {
                ContentValues values = new ContentValues();
                values.put("backend_name", transportContext.getBackendName());
                values.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                values.put("next_request_ms", (Integer) 0);
                if (transportContext.getExtras() != null) {
                    // Extras are stored as a Base64 string with default flags. Without extras the
                    // column is left unset.
                    values.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                }
                contextId = db.insert("transport_contexts", null, values);
            }

            maxNonInlinedBlobSize = repo.config.getMaxBlobByteSizePerRow();
            byte[] raw = event.getEncodedPayload().getBytes();
            // A payload exactly at the limit stays inline. Otherwise the events row gets an empty
            // payload array and the bytes go to event_payloads.
            boolean inlined = raw.length <= maxNonInlinedBlobSize;

            ContentValues eventValues = new ContentValues();
            eventValues.put("context_id", Long.valueOf(contextId));
            eventValues.put("transport_name", event.getTransportName());
            eventValues.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
            eventValues.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
            eventValues.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
            eventValues.put("code", event.getCode());
            eventValues.put("num_attempts", (Integer) 0);
            eventValues.put("inline", Boolean.valueOf(inlined));
            eventValues.put("payload", inlined ? raw : new byte[0]);

            long evRowId = db.insert("events", null, eventValues);
            // Payloads too large to inline are stored in numbered chunks.
            if (!inlined) {
                long blobChunkMaxSize = maxNonInlinedBlobSize;
                // For a 2,500-byte payload with a 1,000-byte limit, ceil(2.5) = 3 chunks cover
                // bytes 0–999, 1,000–1,999 and 2,000–2,499, stored with sequence_num 1, 2 and 3.
                // Math.min cuts the last chunk short.
                int totalChunks = (int) Math.ceil(((double) raw.length) / ((double) blobChunkMaxSize));
                int idx = 1;
                while (idx <= totalChunks) {
                    byte[] chunk = Arrays.copyOfRange(raw, (idx - 1) * maxNonInlinedBlobSize, Math.min(idx * maxNonInlinedBlobSize, raw.length));

                    ContentValues chunkVals = new ContentValues();
                    chunkVals.put("event_id", Long.valueOf(evRowId));
                    chunkVals.put("sequence_num", Integer.valueOf(idx));
                    chunkVals.put("bytes", chunk);
                    db.insert("event_payloads", null, chunkVals);

                    idx++;
                }
            }

            // Each metadata entry becomes its own row keyed by the new event id; an empty map adds
            // none.
            Map metadata = Collections.unmodifiableMap(event.getMetadata());
            Iterator it = metadata.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();

                ContentValues metaValues = new ContentValues();
                metaValues.put("event_id", Long.valueOf(evRowId));
                metaValues.put("name", (String) entry.getKey());
                metaValues.put("value", (String) entry.getValue());
                db.insert("event_metadata", null, metaValues);
            }
            rowId = evRowId;
        }
        return rowId;
    }
}
