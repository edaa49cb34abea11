package app.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HostAdapter;

import com.example.wifianalyzer.LocationPermissionActivity;
import com.example.wifianalyzer.ui.new_dashbaord.DashboardFragment;
import com.example.wifianalyzer.ui.ping_test.PingTestFragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single target is shared by every method. Each method casts it differently, so only the method
 * that matches the constructed target may be called.
 */
public final class ReportCallbackHandler implements OnFailureListener, ActivityResultCallback<Boolean>, Observer {
    public final Object target;

    public ReportCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object resultObject) {
        PingTestFragment this$0 = (PingTestFragment) target;

        int i = PingTestFragment.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View deleteHostsView = this$0.getBinding().deleteHosts;
        Collection list2lambda = (List) resultObject;
        Intrinsics.checkNotNullExpressionValue(deleteHostsView, "binding.deleteHosts");
        Intrinsics.checkNotNullExpressionValue(list2lambda, "it");
        // The delete button is visible (0) when hosts exist and gone (8) when the list is empty.
        deleteHostsView.setVisibility((list2lambda.isEmpty()) ^ true ? 0 : 8);
        HostAdapter hostAdapter = new HostAdapter(this$0.requireActivity(), CollectionsKt.toMutableList(list2lambda));
        this$0.getBinding().rvHosts.getClass();
        RecyclerView recyclerView = this$0.getBinding().rvHosts;

        recyclerView.setLayoutManager(new LinearLayoutManager(this$0.requireActivity()));
        this$0.getBinding().rvHosts.setAdapter(hostAdapter);
    }

    @Override
    public final void onFailure(Exception exception) {
        final LocationPermissionActivity this$0 = (LocationPermissionActivity) target;
        int i = LocationPermissionActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(exception, "ex");
        Log.d("appFlow", "enableLocationSettings:" + exception + " ");
        // Only a ResolvableApiException with a non-null PendingIntent starts a resolution, using request
        // code 0. Any other failure is only logged.
        if (exception instanceof ResolvableApiException) {
            try {
                PendingIntent resolution = ((ResolvableApiException) exception).getResolution();
                if (resolution != null) {
                    this$0.startIntentSenderForResult(resolution.getIntentSender(), 0, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException ignored) {
                // The resolution can't be started; nothing else is done.
            }
        }
    }

    @Override
    public final void onActivityResult(Boolean resultObject) {
        DashboardFragment this$0 = (DashboardFragment) target;
        Boolean resultBoolean = (Boolean) resultObject;
        // The Boolean result is not read. The handler runs whether or not permission was granted.
        DashboardFragment.handlePermissionResult(this$0);
    }
}
