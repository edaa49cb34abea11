package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.home.permissions.HomeCoroutineBlock;
import app.home.permissions.WifiNameCallback;
import app.home.permissions.WifiNameListener;
import app.net.NetUtils;

import com.example.wifianalyzer.LocationPermissionActivity;
import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.ui.home.HomeFragment;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One object answers several callback interfaces. Each method casts `target` to its own type, and
 * `kind` tells the creators apart.
 */
public final class TaskCallbackHandler implements OnSuccessListener, ActivityResultCallback<Map<String, Boolean>>, Continuation {
    public final int kind;
    public final Object target;

    public TaskCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        final HomeFragment this$0 = (HomeFragment) this.target;
        java.util.Map map = (Map) obj;
        int i = HomeFragment.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The coroutine is launched only while the exit dialog is not shown. The Wi-Fi name lookup
        // below is decided separately.
        if (!MainActivity.isExitDialogShown) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeCoroutineBlock(this$0, null));
        }
        Context context = this$0.getContext();
        // The Wi-Fi name is only requested when the fragment still has a context.
        if (context != null && this$0.isAdded()) {

            // viewModel must be set by this point. A null value throws instead of continuing.
            if (this$0.getViewModel() == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            final Context activityContext = this$0.requireActivity();
            final WifiNameCallback callback = new WifiNameCallback(this$0);
            NetUtils.requestWifiName(activityContext, new WifiNameListener(callback));
        }
    }

    @Override
    public final void onSuccess(Object obj) {

        final LocationPermissionActivity this$0 = (LocationPermissionActivity) this.target;
        LocationSettingsResponse settingsResponse = (LocationSettingsResponse) obj;
        int i = LocationPermissionActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Log.d("appFlow", "enableLocationSettings: addOnSuccessListener");

        // MainActivity starts before the permission screen finishes, so the permission screen does
        // not stay in the back stack.
        this$0.startActivity(new Intent(this$0, MainActivity.class));

        this$0.finish();
    }

    @Override
    public final Object then(Task task) {
        final TaskCompletionSource taskSource = (TaskCompletionSource) target;
        boolean completeTask = task.isSuccessful();

        // A completed task passes its result on. Otherwise its exception goes on, and it must be
        // non-null: a null one throws NullPointerException here instead.
        if (completeTask) {
            final Object result = task.getResult();
            taskSource.setResult(result);
            return null;
        }

        final Exception exception2 = task.getException();
        Objects.requireNonNull(exception2);
        taskSource.setException(exception2);
        return null;
    }
}
