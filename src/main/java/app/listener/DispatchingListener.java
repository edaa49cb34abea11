/*
 * Routes many unrelated library and UI callbacks through one object that holds a selector and a
 * target. Each callback casts the target to the type it needs and acts on it: committing IME
 * content into a view, moving from the splash, language or permission screen to the main activity,
 * running event-store database steps, resetting upload metrics, rebuilding a wake-on-LAN history
 * list and forwarding analytics events. Only onSuccess and apply read kind, and the other
 * callbacks ignore it. A caller must pair kind with a target of the matching type, or the cast
 * throws ClassCastException when that callback fires.
 */
package app.listener;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WolHistoryAdapter;

import app.listeners.MultiActionClickListener;
import app.listeners.ScreenClickListener;

import com.example.wifianalyzer.models.WolHistory;

import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.SplashActivity;
import com.example.wifianalyzer.ui.LanguageActivity;
import com.example.wifianalyzer.ui.PermissionActivity;
import com.example.wifianalyzer.ui.wakeonlan.WakeOnLanFragment;
import com.example.wifianalyzer.ui.wakeonlan.WolHistoryFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchingListener implements InputConnectionCompat.OnCommitContentListener, OnSuccessListener<LocationSettingsResponse>, Observer, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, AnalyticsEventLogger, SuccessContinuation {
    // Selects which callback body runs for the shared target.
    public final int kind;

    /**
     * It is typed only as Object and every callback casts it, so an instance works only for the
     * callbacks whose cast its target satisfies.
     */
    public final Object target;

    /**
     * The target must be a View. This returns true only when the view consumed all the content,
     * and false when something is left over or the permission request fails.
     */
    public final boolean onCommitContent(InputContentInfoCompat request, int flags, Bundle bundle) {
        Object source = this.target;
        View view = (View)source;
        boolean committed = true;

        // Permission is requested only on API 25 and later, and only when bit 1 of flags is set; a
        // failure returns false before anything is inserted.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            boolean result;

            try {
                request.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                result = false;
                return result;
            }

            // The platform InputContentInfo goes into a copy of the extras, so the caller's bundle
            // is left unchanged, and a null bundle gets a fresh one.
            InputContentInfo info = (InputContentInfo) request.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }

            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        // Wraps the single content URI in a ClipData labelled with the request's description.
        ClipData clip = new ClipData(request.getDescription(), new ClipData.Item(request.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            // Source 2 marks the content as coming from an input method.
            builder = new ContentInfoCompat.Builder(clip,2);
        } else {
            builder = new ContentInfoCompat.Builder(clip,2);
        }

        builder.setLinkUri(request.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part it did not handle, so null means everything was
        // accepted.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            committed = true;
        } else {
            committed = false;
        }

        return committed;
    }

    @Override
    public final Task then(Object value) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) this.target;
        ConfigContainer result = (ConfigContainer) value;
        int[] codes = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        return Tasks.forResult(response);
    }

    @Override
    public final void onSuccess(final LocationSettingsResponse result)
    {
        Object source = this.target;

        switch (this.kind) {
            case 1:
                SplashActivity splashActivity = (SplashActivity) source;
                LocationSettingsResponse info = (LocationSettingsResponse) result;

                int flags = SplashActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Log.d("appFlow", "SplashActivity 4 addOnSuccessListener" + info);
                Intent intent = new Intent(splashActivity, MainActivity.class);
                splashActivity.startActivity(intent);
                splashActivity.finish();
                break;

            case 2:
                LanguageActivity languageActivity = (LanguageActivity) source;
                LocationSettingsResponse languageInfo = (LocationSettingsResponse) result;

                int languageFlags = LanguageActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                Log.d("appFlow", "LangActivity 7 addOnSuccessListener" + languageInfo);
                languageActivity.startActivity(new Intent(languageActivity, MainActivity.class));
                break;

            default:
                PermissionActivity permissionActivity = (PermissionActivity) source;
                LocationSettingsResponse permissionInfo = (LocationSettingsResponse) result;

                boolean granted = PermissionActivity.isGranted;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                Log.d("appFlow", "LangActivity 4 addOnSuccessListener");
                permissionActivity.startActivity(new Intent(permissionActivity, MainActivity.class));
        }

    }

    @Override
    public final Object apply(Object input) {
        Object source = this.target;
        Object object = input;

        switch (this.kind) {
            case 7: {
                // For kind 7 the target is the event store and the input an open database.
                // Dropped-event rows are deleted first, and then the last metrics upload time is
                // set to the store clock's current value.
                SQLiteEventStore store = (SQLiteEventStore) source;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) input;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;

                store.getClass();
                sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                object = null;
                break;
            }

            default: {
                // For any other kind the target is a map from a long key to a set of metadata,
                // filled from the cursor rows.
                Map map = (Map) source;
                Cursor cursor = (Cursor) input;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;

                // Each row adds Metadata(column 1, column 2) under the key in column 0, creating
                // the set the first time a key appears. Rows (5,a,b), (5,c,d) and (7,e,f) give key
                // 5 with two entries and key 7 with one.
                while(cursor.moveToNext()) {
                    long key = cursor.getLong(0);
                    Set set = (Set)map.get(key);
                    if (set == null) {
                        set = new HashSet();
                        map.put(key, set);
                    }

                    set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                }

                object = null;
            }
        }

        return object;
    }

    @Override
    public final Object execute()
    {
        Object source = target;
        ((Uploader)source).clientHealthMetricsStore.resetClientMetrics();
        return null;
    }

    @Override
    public final void onChanged(Object data) {
        Object source = target;
        WolHistoryFragment fragment = (WolHistoryFragment)source;
        List list = (List)data;
        int flags = WolHistoryFragment.DEFAULT_VISIBILITY;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.shownItems.clear();
        // Each emission is the whole table, so the lists are rebuilt, not appended to.
        fragment.entries.clear(); fragment.localEntries.clear(); fragment.remoteEntries.clear();
        for (WolHistory device : (List<WolHistory>) list) {
            // Each device is copied field by field into a new WolHistory before it is stored.
            fragment.entries.add(new WolHistory(device.id, device.udpPort, device.profileName, device.macAddress, device.ipAddress));
        }

        // Both lists start as full copies and are then filtered, so devices with ports 0, 9 and 0
        // leave two local entries and one remote entry.
        fragment.localEntries.addAll(fragment.entries);
        fragment.remoteEntries.addAll(fragment.entries);

        // Remote entries keep devices with a non-zero port.
        ArrayList<WolHistory> remoteSource = fragment.remoteEntries;
        ArrayList remoteFiltered = new ArrayList();
        Iterator<WolHistory> iterator = remoteSource.iterator();
        while (iterator.hasNext()) {
            WolHistory device = iterator.next();
            if (device.udpPort != 0) {
                remoteFiltered.add(device);
            }
        }
        fragment.remoteEntries = new ArrayList<>(remoteFiltered);

        // Local entries keep devices with a zero port.
        ArrayList<WolHistory> localSource = fragment.localEntries;
        ArrayList localFiltered = new ArrayList();
        for (WolHistory device : localSource) {
            if (device.udpPort == 0) {
                localFiltered.add(device);
            }
        }
        ArrayList localCopy = fragment.localEntries = new ArrayList<>(localFiltered);

        // When the flag is unset the list shows remote entries, otherwise local ones.
        if(!WakeOnLanFragment.isLocalMode) {
            fragment.shownItems.addAll(fragment.remoteEntries);
        } else {
            fragment.shownItems.addAll(localCopy);
        }

        fragment.getBinding().rvWol.getClass();
        Context context = fragment.requireActivity();
        ArrayList<Object> items = fragment.shownItems;
        // A new adapter over shownItems is built and set on each emission instead of updating the
        // old one.
        fragment.historyAdapter = new WolHistoryAdapter(context, items, fragment);
        RecyclerView recyclerView = fragment.getBinding().rvWol;
        WolHistoryAdapter adapter = fragment.historyAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
        // The local and remote click listeners are replaced on every emission, and each gets the
        // fragment and its own selector value.
        fragment.getBinding().local.setOnClickListener(new ScreenClickListener(8, fragment));
        fragment.getBinding().remote.setOnClickListener(new MultiActionClickListener(7, fragment));
    }

    /**
     * Both values are fixed here. kind picks the branch in onSuccess and apply, and target must
     * match the type the callbacks in use cast it to.
     */
    public DispatchingListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void logEvent(String name, Bundle params)
    {
        // The target must be an AnalyticsDeferredProxy. Its logger field is read on every call, so
        // a logger swapped in later receives the events that follow.
        Object object = this.target;
        ((AnalyticsDeferredProxy)object).analyticsEventLogger.logEvent(name, params);
    }
}
