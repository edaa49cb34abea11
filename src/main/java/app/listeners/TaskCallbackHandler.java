/*
 * Implements six callback interfaces over one `target`, and each casts it to the type it needs;
 * only apply reads `kind`. With kind 2, apply sends a DataTransport CCT upload as a
 * gzip-compressed JSON POST and turns the reply into an HttpResponse. With any other kind, it
 * marks each cursor row dropped with MAX_RETRIES_REACHED. The remaining callbacks open
 * MainActivity after a successful location-settings check, and react to a permission map by
 * launching HomeCoroutineBlock and requesting the Wi-Fi name. They also copy a Task's outcome into
 * a TaskCompletionSource, run an event-store cleanUp, and store a newly available Crashlytics
 * native component.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.home.permissions.HomeCoroutineBlock;
import app.home.permissions.WifiNameCallback;
import app.home.permissions.WifiNameListener;
import app.net.NetUtils;

import com.example.wifianalyzer.LocationPermissionActivity;
import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.ui.home.HomeFragment;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TaskCallbackHandler implements OnSuccessListener, ActivityResultCallback<Map<String, Boolean>>, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, Deferred.DeferredHandler, Continuation {
    /**
     * Read only by apply, where 2 selects the HTTP upload and every other value selects the cursor
     * walk. ScreenClickListener builds this with 0 for onSuccess, which ignores it.
     */
    public final int kind;
    public final Object target;

    public TaskCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // Any Throwable here, checked IOException included, leaves through sneakyThrow unchanged.
        // As a result apply needs no throws clause, and callers see the original exception type.
        try {
            switch (this.kind) {
                case 2:
                    final CctTransportBackend backend = (CctTransportBackend) target;
                    final CctTransportBackend.HttpRequest requestObject = (CctTransportBackend.HttpRequest) input;
                    backend.getClass();
                    final URL requestUrl = requestObject.url;

                    final String tag2 = Logging.getTag("CctTransportBackend");
                    // Level 4 is Log.INFO, so the URL is formatted only when info logging is on
                    // for this tag.
                    if (Log.isLoggable(tag2, 4)) {
                        Log.i(tag2, String.format("Making request to: %s", requestUrl));
                    }

                    final HttpURLConnection connection = (HttpURLConnection) requestObject.url.openConnection();
                    // Allows 30 seconds to connect and the backend's readTimeout to read.
                    // Redirects are not followed; they are returned below as a response carrying
                    // the Location URL.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    // The Content-Encoding and Accept-Encoding headers match the gzip body written
                    // below and the optional gzip reply handled later.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = requestObject.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }

                    // Writes the gzip-compressed body; connection failures answer 500, encoding failures 400.
                    try {
                        final OutputStream outputStream = connection.getOutputStream();
                        try {
                            final GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
                            try {
                                // The encoder writes through a BufferedWriter into the gzip
                                // stream. If encode throws, the gzip stream is closed first and
                                // any close failure is attached as suppressed, so the encode error
                                // is the one rethrown.
                                backend.dataEncoder.encode(requestObject.requestBody, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                            } catch (Throwable e) {
                                try {
                                    gzipStream.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                                throw e;
                            }
                            // Closing the gzip stream writes its trailer. The outer handler closes
                            // the connection's stream if anything in this block fails.
                            gzipStream.close();
                        } catch (Throwable e) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                            }
                            throw e;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException exception) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", exception);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException exception) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", exception);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }

                    // Reading the status code completes the request and waits for the reply.
                    int responseCode = connection.getResponseCode();
                    Integer responseCodeObject = Integer.valueOf(responseCode);
                    final String tag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Status Code: %d", responseCodeObject));
                    }
                    Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));

                    // Codes 301, 302 and 307 take the redirect branch. Otherwise only 200 reads a
                    // body, and a code such as 404 returns HttpResponse(404, null, 0) at once.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                        }

                        InputStream inputStream = connection.getInputStream();
                        final CctTransportBackend.HttpResponse response;
                        try {

                            InputStream inputStream2;
                            // The body is decompressed only when the reply's Content-Encoding is
                            // exactly gzip.
                            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                inputStream2 = new GZIPInputStream(inputStream);
                            } else {
                                inputStream2 = inputStream;
                            }

                            try {
                                // The parsed JSON's next-request wait in milliseconds becomes the
                                // response's third value. A parse failure closes both streams and
                                // propagates through sneakyThrow.
                                long responseValue = LogResponse.fromJson(new BufferedReader(new InputStreamReader(inputStream2))).getNextRequestWaitMillis();
                                response = new CctTransportBackend.HttpResponse(responseCode, null, responseValue);
                            } catch (Throwable inputStreamThrowable) {
                                if (inputStream2 != null) {
                                    try {
                                        inputStream2.close();
                                    } catch (Throwable suppressed) {
                                        inputStreamThrowable.addSuppressed(suppressed);
                                    }
                                }
                                throw inputStreamThrowable;
                            }
                            if (inputStream2 != null) {
                                inputStream2.close();
                            }
                        } catch (Throwable e) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                            }

                            throw e;
                        }

                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;

                    } else {

                        final String locationUrlString = connection.getHeaderField("Location");
                        // A redirect response carries the Location header as a URL, with no wait
                        // time.
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(locationUrlString), 0L);
                    }

                default:
                    final SQLiteEventStore eventStore = (SQLiteEventStore) target;
                    // The same walk as ReportCallbackHandler.apply, but with reason
                    // MAX_RETRIES_REACHED. It runs from the cursor's current position to its end
                    // with one recordLogEventDropped call per row, leaves the cursor open, and
                    // returns null.
                    final Cursor cursor = (Cursor) input;
                    Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                    eventStore.getClass();
                    while (cursor.moveToNext()) {
                        final int intID = cursor.getInt(0);
                        final String sessionID = cursor.getString(1);
                        eventStore.recordLogEventDropped(intID, LogEventDropped.Reason.MAX_RETRIES_REACHED, sessionID);
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object execute() {
        // Runs the store's cleanUp inside the guard's critical section and returns its result
        // unchanged.
        return ((EventStore) target).cleanUp();
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        // The permission map's values are never read, so the steps below run whether or not
        // anything was granted.
        final HomeFragment fragment = (HomeFragment) this.target;
        java.util.Map map = (Map) obj;
        int i = HomeFragment.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (!MainActivity.isExitDialogShown) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Launched in a new Main-dispatcher scope made for this call. It starts only while
            // MainActivity.isExitDialogShown is false.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeCoroutineBlock(fragment, null));
        }
        Context context = fragment.getContext();
        // Skipped when the fragment has no context or isn't added, since requireActivity() below
        // throws if the fragment isn't attached.
        if (context != null && fragment.isAdded()) {

            // An unset viewModel throws UninitializedPropertyAccessException before the Wi-Fi name
            // is requested.
            if (fragment.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            final Context activityContext = fragment.requireActivity();
            final WifiNameCallback callback = new WifiNameCallback(fragment);
            // The fragment is wrapped in WifiNameCallback, then in WifiNameListener, and passed
            // with the activity to NetUtils.requestWifiName.
            NetUtils.requestWifiName(activityContext, new WifiNameListener(callback));
        }
    }

    @Override
    public final void handle(Provider provider) {
        final CrashlyticsNativeComponentDeferredProxy componentProxy = (CrashlyticsNativeComponentDeferredProxy) target;
        componentProxy.getClass();
        // Level 3 is Log.DEBUG, so the message is logged only when debug logging is on for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider's value must be a CrashlyticsNativeComponent, or the cast throws before
        // anything is set.
        componentProxy.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public final void onSuccess(Object obj) {

        // Any successful check, whatever the response holds, starts MainActivity and finishes this
        // activity, so Back doesn't lead back to it.
        final LocationPermissionActivity activity = (LocationPermissionActivity) this.target;
        LocationSettingsResponse settingsResponse = (LocationSettingsResponse) obj;
        int i = LocationPermissionActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Log.d("appFlow", "enableLocationSettings: addOnSuccessListener");

        activity.startActivity(new Intent(activity, MainActivity.class));

        activity.finish();
    }

    @Override
    public final Object then(Task task) {
        final TaskCompletionSource taskSource = (TaskCompletionSource) target;
        // Copies the task's outcome into the completion source: its result on success, otherwise
        // its exception, which requireNonNull requires to be present. The source must not be
        // completed elsewhere, or the second set throws IllegalStateException. The continuation
        // itself always returns null.
        boolean completeTask = task.isSuccessful();

        if (completeTask) {
            final Object result = task.getResult();
            taskSource.setResult(result);
            return null;
        }

        final Exception exception = task.getException();
        Objects.requireNonNull(exception);
        taskSource.setException(exception);
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked and
        // erased, so the original Throwable is thrown as is. The RuntimeException return type lets
        // callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
