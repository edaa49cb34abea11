/*
 * Bundles six callback interfaces into one class whose integer kind, fixed at construction, picks
 * the branch taken inside create, apply and parse, while processRegistrar, formatText and extract
 * ignore it. Each instance must therefore be built with the kind that matches the role it is
 * registered for: create hands out Firebase components, apply turns event-store cursors or errors
 * into results, and parse reads Crashlytics JSON values.
 */
package datausage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.example.wifianalyzer.ui.data_usage.DataUsageFragment;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * Implements several callback interfaces at once; {@code kind} selects the behaviour.
 */
public final class DispatchingHandler implements CircularProgressIndicator.ProgressTextAdapter, SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor<Context>, ComponentFactory, CrashlyticsReportJsonTransform.ObjectParser, ComponentRegistrarProcessor {
    /**
     * Any int is accepted because each switch falls back to a default branch; for example, kind 3
     * makes create build a user-agent publisher, apply return a boolean and parse call readString.
     */
    public final int kind;

    public DispatchingHandler(int kind) {
        this.kind = kind;
    }
    @Override
    public Object create(ComponentContainer container) {
        // Kind 0 returns the shared scheduled executor and kind 1 delegates to the installations
        // registrar. Every other kind builds a DefaultUserAgentPublisher from the LibraryVersion set and
        // the shared GlobalLibraryVersionRegistrar.
        switch (this.kind) {
            case 0: {
                return (ScheduledExecutorService) ExecutorsRegistrar.SCHEDULER.get();
            }
            case 1: {
                return FirebaseInstallationsRegistrar.createInstallations(container);
            }
            default: {
                // Collects every LibraryVersion registered without a qualifier from the container
                // and hands that set to the publisher as is.
                Set set = container.setOf(Qualified.unqualified(LibraryVersion.class));
                // lazily created shared instance
                GlobalLibraryVersionRegistrar instance = GlobalLibraryVersionRegistrar.INSTANCE;
                if (instance == null) {
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                        // The second read inside the lock keeps a thread that waited on the
                        // monitor from replacing an instance another thread has just stored.
                        instance = GlobalLibraryVersionRegistrar.INSTANCE;
                        if (instance == null) {
                            instance = new GlobalLibraryVersionRegistrar();
                            GlobalLibraryVersionRegistrar.INSTANCE = instance;
                        }
                    }
                }
                return new DefaultUserAgentPublisher(set, instance);
            }
        }
    }
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1: {
                // Kind 1 never returns: the incoming Throwable becomes the cause of a
                // SynchronizationException, so the original error stays reachable through
                // getCause.
                Throwable throwable = (Throwable) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                throw new SynchronizationException("Timed out while trying to open db.", throwable);
            }
            case 2: {
                Cursor cursor = (Cursor) obj;
                Encoding encoding2 = SQLiteEventStore.PROTOBUF_ENCODING;
                ArrayList arrayList = new ArrayList();
                // moveToNext starts from before the first row, so each row is visited once and an
                // empty cursor yields an empty list; the cursor is not closed here, so its owner
                // has to close it.
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    // The stored integer is turned back into a priority through
                    // PriorityMapping.valueOf, so column 2 must hold a value that mapping accepts.
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Column 3 holds Base64 text decoded with flag 0, which is Base64.DEFAULT; a
                    // null column leaves the extras null rather than an empty array.
                    builder.setExtras(string == null ? null : Base64.decode(string, 0));
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            default: {
                Cursor cursor2 = (Cursor) obj;
                Encoding encoding3 = SQLiteEventStore.PROTOBUF_ENCODING;
                // Reports whether the query matched any row: a count of 0 gives false, and 1 or
                // more gives true.
                return cursor2.getCount() > 0;
            }
        }
    }
    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list directly, without filtering or copying it here.
        return componentRegistrar.getComponents();
    }
    @Override
    public String formatText(double currentProgress) {
        float progressValue = DataUsageFragment.progressValue;
        // Appends a newline and the unit to the raw double without rounding, so 2.5 becomes
        // "2.5\nGB" and 2.3333 shows all of its digits.
        return currentProgress + "\nGB";
    }
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Kind 6 reads with readObject; every other kind reads with readString.
        switch (this.kind) {
            case 6: {
                return CrashlyticsReportJsonTransform.readObject(jsonReader);
            }
            default: {
                return CrashlyticsReportJsonTransform.readString(jsonReader);
            }
        }
    }
    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Without application info the result is the empty string; otherwise minSdkVersion is
        // returned in decimal, so 21 gives "21".
        if (applicationInfo == null) {
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }
}
