package app.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.database.Cursor;
import android.util.Log;
import android.view.View;

import androidx.activity.o_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HostAdapter;
import app.ads.AppUtils;

import cb.g_2;

import com.example.wifianalyzer.LocationPermissionActivity;
import com.example.wifianalyzer.ui.new_dashbaord.DashboardFragment;
import com.example.wifianalyzer.ui.ping_test.PingTestFragment;

import java.io.File;
import java.util.Collection;
import java.util.List;

import r6.m;

import r9.i0_2;
import r9.z_2;

import u5.p_2;

/**
 * A single target is shared by every method. Each method casts it differently, so only the method
 * that matches the constructed target may be called.
 */
public final class ReportCallbackHandler implements r7.e_2, ActivityResultCallback, Observer, v5.b_2.a_2, p_2.a_2, m0.d, q9.b_2, r7.a_2 {
    public final Object target;

    public ReportCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object b() {
        return ((u5.d) target).g();
    }

    @Override
    public final void d(Object resultObject) {
        PingTestFragment this$0 = (PingTestFragment) target;

        int i = PingTestFragment.ZERO_VALUE;
        g_2.f(this$0, "this$0");
        View deleteHostsView = this$0.getBinding().deleteHosts;
        Collection list2lambda = (List) resultObject;
        g_2.e(deleteHostsView, "binding.deleteHosts");
        g_2.e(list2lambda, "it");
        // The delete button is visible (0) when hosts exist and gone (8) when the list is empty.
        deleteHostsView.setVisibility((list2lambda.isEmpty()) ^ true ? 0 : 8);
        HostAdapter hostAdapter = new HostAdapter(this$0.a0(), ta.k_2.f0(list2lambda));
        this$0.getBinding().hostsList.getClass();
        RecyclerView recyclerView = this$0.getBinding().hostsList;

        this$0.a0();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        this$0.getBinding().hostsList.setAdapter(hostAdapter);
    }

    @Override
    public final void g(Exception exception) {
        final LocationPermissionActivity this$0 = (LocationPermissionActivity) target;
        int i = LocationPermissionActivity.INITIAL_STATE;
        g_2.f(this$0, "this$0");
        g_2.f(exception, "ex");
        Log.d("appFlow", "enableLocationSettings:" + exception + " ");
        // Only a p6.g_2 exception with a non-null PendingIntent starts a resolution, using request
        // code 0. Any other failure is only logged.
        if (exception instanceof p6.g_2) {
            try {
                PendingIntent resolution = ((p6.g_2) exception).k.n;
                if (resolution != null) {
                    m.i(resolution);
                    this$0.startIntentSenderForResult(resolution.getIntentSender(), 0, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException ignored) {
                // The resolution can't be started; nothing else is done.
            }
        }
    }

    @Override
    public final Object i(r7.i_2 task) {
        final Object obj = target;
        final i0_2 reportsSendingManager = (i0_2) obj;
        reportsSendingManager.getClass();
        final boolean successful = task.l();
        final boolean callback;
        // Returns true once the report is enqueued, even if the file could not be deleted. A
        // failed delete is only logged.
        if (successful) {
            z_2 report = (z_2) task.i();

            o_2 logger = o_2.Z;
            StringBuilder sb = AppUtils.newBuilder("Crashlytics report successfully enqueued to DataTransport: ");

            String id = report.c();

            logger.n(sb.append(id).toString());

            File file = report.b();
            final boolean deleted = file.delete();

            if (deleted) {
                StringBuilder sb2 = AppUtils.newBuilder("Deleted report file: ");
                String path = file.getPath();
                logger.n(sb2.append(path).toString());

            } else {
                StringBuilder sb3 = AppUtils.newBuilder("Crashlytics could not delete report file: ");
                String path2 = file.getPath();

                logger.E(sb3.append(path2).toString(), null);
            }
            callback = true;

        } else {
            String str = "FirebaseCrashlytics";
            String caused = "Crashlytics report could not be enqueued to DataTransport";

            Exception exception = task.h();

            Log.w(str, caused, exception);
            callback = false;
        }
        return callback;
    }

    @Override
    public final Object apply(Object arg) {
        p_2 eventStore = (p_2) target;
        Cursor cursor = (Cursor) arg;
        k5.b_2 encoding = p_2.p;
        eventStore.getClass();
        // Same row layout as the id/string cursor above, but every row is marked MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            int intID = cursor.getInt(0);
            String sessionID = cursor.getString(1);
            eventStore.k(intID, q5.c_2.a_2.MESSAGE_TOO_OLD, sessionID);
        }
        return null;
    }

    @Override
    public final void a(Object resultObject) {
        DashboardFragment this$0 = (DashboardFragment) target;
        Boolean resultBoolean = (Boolean) resultObject;
        // The Boolean result is not read. The handler runs whether or not permission was granted.
        DashboardFragment.handlePermissionResult(this$0);
    }

    @Override
    public final void f(q9.a_2 eventProvider) {
        n9.a_2 crashlyticsHandler = (n9.a_2) target;
        // Both steps run under the handler's lock. While `b` is a q9.c_2, the provider is also
        // added to `c` before being passed on.
        synchronized (crashlyticsHandler) {
            if (crashlyticsHandler.b instanceof q9.c_2) {
                crashlyticsHandler.c.add(eventProvider);
            }
            crashlyticsHandler.b.f(eventProvider);
        }
    }
}
