/*
 * Implements seven callback interfaces over one `target`, and each callback casts `target` to the
 * type it needs, so an instance works only through the interface that matches the object it was
 * built with. The callbacks handle a location-settings failure that may start a resolution, and an
 * Observer update that rebuilds a host list in a RecyclerView. They also pass a permission result
 * to DashboardFragment and run a Crashlytics continuation that deletes the report file after a
 * successful enqueue. The rest do DataTransport store work (loading client metrics and marking
 * expired events dropped) and register breadcrumb handlers.
 */
package app.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.database.Cursor;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HostAdapter;
import app.ads.AppUtils;

import com.example.wifianalyzer.LocationPermissionActivity;
import com.example.wifianalyzer.ui.new_dashbaord.DashboardFragment;
import com.example.wifianalyzer.ui.ping_test.PingTestFragment;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReportCallbackHandler implements OnFailureListener, ActivityResultCallback<Boolean>, Observer, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, BreadcrumbSource, Continuation {
    /**
     * It is never type-checked before use, so a callback invoked with the wrong kind of `target`
     * throws ClassCastException.
     */
    public final Object target;

    public ReportCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object execute() {
        // As a critical section, it returns the store's loaded client metrics unchanged to the
        // guard's caller.
        return ((ClientHealthMetricsStore) target).loadClientMetrics();
    }

    @Override
    public final void onChanged(Object resultObject) {
        PingTestFragment fragment = (PingTestFragment) target;

        int i = PingTestFragment.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View deleteHostsView = fragment.getBinding().deleteHosts;
        Collection hosts = (List) resultObject;
        Intrinsics.checkNotNullExpressionValue(deleteHostsView, "binding.deleteHosts");
        Intrinsics.checkNotNullExpressionValue(hosts, "it");
        // Shows deleteHosts (VISIBLE = 0) only for a non-empty list and hides it (GONE = 8)
        // otherwise. `isEmpty() ^ true` is plain negation, so 3 hosts give 0 and no hosts give 8.
        deleteHostsView.setVisibility((hosts.isEmpty()) ^ true ? 0 : 8);
        // A new adapter over a new mutable list is built on each update. The layout manager is
        // replaced too, before the adapter is attached.
        HostAdapter hostAdapter = new HostAdapter(fragment.requireActivity(), CollectionsKt.toMutableList(hosts));
        fragment.getBinding().rvHosts.getClass();
        RecyclerView recyclerView = fragment.getBinding().rvHosts;

        fragment.requireActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        fragment.getBinding().rvHosts.setAdapter(hostAdapter);
    }

    @Override
    public final void onFailure(Exception exception) {
        final LocationPermissionActivity activity = (LocationPermissionActivity) target;
        int i = LocationPermissionActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(exception, "ex");
        // Every failure is logged with its exception text before any resolution is tried.
        Log.d("appFlow", "enableLocationSettings:" + exception + " ");
        // Only a ResolvableApiException with a non-null PendingIntent starts a resolution, using request
        // code 0. Any other failure is only logged.
        if (exception instanceof ResolvableApiException) {
            try {
                PendingIntent resolution = ((ResolvableApiException) exception).getResolution();
                if (resolution != null) {
                    Objects.requireNonNull(resolution);
                    // Uses request code 0, with no fill-in intent and no flag changes; the outcome
                    // arrives in the activity's onActivityResult.
                    activity.startIntentSenderForResult(resolution.getIntentSender(), 0, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException ignored) {
                // The resolution can't be started; nothing else is done.
            }
        }
    }

    @Override
    public final Object then(Task task) {
        final Object obj = target;
        final SessionReportingCoordinator reportsSendingManager = (SessionReportingCoordinator) obj;
        reportsSendingManager.getClass();
        // The continuation's result is a Boolean: true for a successful enqueue, false otherwise.
        final boolean successful = task.isSuccessful();
        final boolean enqueued;
        if (successful) {
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();

            Logger logger = Logger.getLogger();
            StringBuilder sb = AppUtils.newBuilder("Crashlytics report successfully enqueued to DataTransport: ");

            String id = report.getSessionId();

            logger.d(sb.append(id).toString());

            File file = report.getReportFile();
            // The report file is deleted only after a successful enqueue. A failed delete is
            // logged as a warning, and the result is still true.
            final boolean deleted = file.delete();

            if (deleted) {
                StringBuilder sb2 = AppUtils.newBuilder("Deleted report file: ");
                String path = file.getPath();
                logger.d(sb2.append(path).toString());

            } else {
                StringBuilder sb3 = AppUtils.newBuilder("Crashlytics could not delete report file: ");
                String path2 = file.getPath();

                logger.w(sb3.append(path2).toString(), null);
            }
            enqueued = true;

        } else {
            String str = "FirebaseCrashlytics";
            String caused = "Crashlytics report could not be enqueued to DataTransport";

            Exception exception = task.getException();

            // On failure the report file is left on disk, and only the task's exception is logged.
            Log.w(str, caused, exception);
            enqueued = false;
        }
        return enqueued;
    }

    @Override
    public final Object apply(Object arg) {
        // Consumes the cursor from its current position to the end, making one
        // recordLogEventDropped call per row with reason MESSAGE_TOO_OLD. Column 0 is passed as
        // the int and column 1 as the string. The cursor isn't closed here, and the result is
        // always null.
        SQLiteEventStore eventStore = (SQLiteEventStore) target;
        Cursor cursor = (Cursor) arg;
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        eventStore.getClass();
        while (cursor.moveToNext()) {
            int intID = cursor.getInt(0);
            String sessionID = cursor.getString(1);
            eventStore.recordLogEventDropped(intID, LogEventDropped.Reason.MESSAGE_TOO_OLD, sessionID);
        }
        return null;
    }

    @Override
    public final void onActivityResult(Boolean resultObject) {
        DashboardFragment fragment = (DashboardFragment) target;
        Boolean resultBoolean = (Boolean) resultObject;
        // The Boolean result is not passed on; handlePermissionResult receives only the fragment.
        DashboardFragment.handlePermissionResult(fragment);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy deferredProxy = (AnalyticsDeferredProxy) target;
        // Both steps run under the handler's lock. While `breadcrumbSource` is a DisabledBreadcrumbSource, the handler is also
        // added to `breadcrumbHandlerList` before being passed on.
        synchronized (deferredProxy) {
            if (deferredProxy.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                deferredProxy.breadcrumbHandlerList.add(breadcrumbHandler);
            }
            // Runs for every handler, whatever the current source is, after the optional add to
            // the list.
            deferredProxy.breadcrumbSource.registerBreadcrumbHandler(breadcrumbHandler);
        }
    }
}
