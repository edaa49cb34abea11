package app.ads;

import a7.z3_2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import n5.r_2;

/**
 * The three fields are untyped. a reads them as context, frame and card. apply reads them as
 * repository, event and transport context. Any other types throw ClassCastException.
 */
public final class EventInserter implements k6.b_2.c_2, u5.p_2.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public EventInserter(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // k6.b_2.c_2
    public void a(z3_2 nativeAd) {
        Context context = (Context) this.first;
        FrameLayout frameLayout = (FrameLayout) this.second;
        MaterialCardView materialCardView = (MaterialCardView) this.third;
        cb.g_2.f(context, "$context");
        cb.g_2.f(frameLayout, "$frameLayout");
        cb.g_2.f(materialCardView, "$materialCardView");
        NativeAdLoader.Companion.showNativeAd(context, frameLayout, nativeAd, materialCardView);
    }

    @Override // u5.p_2.a_2
    public Object apply(Object obj) {
        u5.p_2 repo = (u5.p_2) this.first;
        n5.m event = (n5.m) this.second;
        r_2 r = (r_2) this.third;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        k5.b_2 encoding = u5.p_2.p;

        // Current database size is page_count × page_size. For example, 1000 pages × 4096 bytes =
        // 4,096,000 bytes.
        long pageCount = repo.q().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = repo.q().compileStatement("PRAGMA page_size").simpleQueryForLong();
        long maxStorageSize = pageCount * pageSize;
        long maxAllowedSize = repo.n.e();

        int maxNonInlinedBlobSize;
        long rowId;
        // Once the size reaches the limit, the event is not stored. It is counted as CACHE_FULL,
        // and -1 is returned in place of a row id.
        if (maxStorageSize >= maxAllowedSize) {
            repo.k(1L, q5.c_2.a_2.CACHE_FULL, event.g());
            rowId = -1;
        } else {
            // Reuses an existing transport_contexts row if one exists. Otherwise it inserts one,
            // with next_request_ms 0 and extras only when present.
            Long ctxId = u5.p_2.t(db, r);
            long contextId;
            if (ctxId != null) {
                contextId = ctxId;
            } else {
                ContentValues values = new ContentValues();
                values.put("backend_name", r.b());
                values.put("priority", Integer.valueOf(x5.a_2.a(r.d())));
                values.put("next_request_ms", (Integer) 0);
                if (r.c() != null) {
                    values.put("extras", Base64.encodeToString(r.c(), 0));
                }
                contextId = db.insert("transport_contexts", null, values);
            }

            maxNonInlinedBlobSize = repo.n.d();
            byte[] raw = event.d().b;
            // A payload at or under the limit is stored in the events row. A larger one leaves an
            // empty payload there and goes into event_payloads.
            boolean inlined = raw.length <= maxNonInlinedBlobSize;

            ContentValues eventValues = new ContentValues();
            eventValues.put("context_id", Long.valueOf(contextId));
            eventValues.put("transport_name", event.g());
            eventValues.put("timestamp_ms", Long.valueOf(event.e()));
            eventValues.put("uptime_ms", Long.valueOf(event.h()));
            eventValues.put("payload_encoding", event.d().a.a);
            eventValues.put("code", event.c());
            eventValues.put("num_attempts", (Integer) 0);
            eventValues.put("inline", Boolean.valueOf(inlined));
            eventValues.put("payload", inlined ? raw : new byte[0]);

            long evRowId = db.insert("events", null, eventValues);
            // Payloads too large to inline are stored in numbered chunks.
            if (!inlined) {
                long blobChunkMaxSize = maxNonInlinedBlobSize;
                // For example, 2500 bytes with a 1000-byte limit gives 3 chunks: [0,1000),
                // [1000,2000) and [2000,2500). sequence_num starts at 1.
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

            // Each metadata entry becomes its own event_metadata row, tied to the new event id.
            Map metadata = Collections.unmodifiableMap(event.b());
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
