package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import androidx.activity.o_2;
import androidx.activity.result.ActivityResultCallback;

import app.home.permissions.HomeCoroutineBlock;
import app.home.permissions.WifiNameCallback;
import app.home.permissions.WifiNameListener;
import app.net.NetUtils;

import cb.g_2;

import com.example.wifianalyzer.LocationPermissionActivity;
import com.example.wifianalyzer.MainActivity;
import com.example.wifianalyzer.ui.home.HomeFragment;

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
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.eventloop.g0_2;

import m5.n_2;

import r9.k0_2;

import u5.p_2;

/**
 * One object answers several callback interfaces. Each method casts `target` to its own type, and
 * `kind` only matters in apply.
 */
public final class TaskCallbackHandler implements r7.f_2, ActivityResultCallback, v5.b_2.a_2, p_2.a_2, ha.a_2.a_3, r7.a_2 {
    public final int kind;
    public final Object target;

    public TaskCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj_2) {
        // Every throwable, including checked ones, leaves apply unchanged through sneakyThrow, so
        // the interface method needs no throws clause.
        try {
            switch (this.kind) {
                case 2:
                    final l5.b_2 backend = (l5.b_2) target;
                    final l5.b_2.a_2 requestObject = (l5.b_2.a_2) obj_2;
                    backend.getClass();
                    final URL requestUrl = requestObject.a;

                    final String tag2 = r5.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(tag2, 4)) {
                        Log.i(tag2, String.format("Making request to: %s", requestUrl));
                    }

                    final HttpURLConnection connection = (HttpURLConnection) requestObject.a.openConnection();
                    // The connect timeout is 30000 ms, which is 30 s. The read timeout comes from
                    // the backend instead.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed here, so 301, 302 and 307 reach the status check
                    // below and return their Location to the caller.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    // The body is gzipped before it is sent. Accept-Encoding lets the reply be
                    // gzipped too, which is handled when the body is read.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = requestObject.c;
                    // The API key header is only sent when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }

                    // Writes the gzip-compressed body; connection failures answer 500, encoding failures 400.
                    try {
                        // The gzip stream closes before the raw stream so that the gzip trailer is
                        // written first. Failures during close are attached as suppressed so the
                        // original error is kept.
                        final OutputStream outputStreamInputStream = connection.getOutputStream();
                        try {
                            final GZIPOutputStream gizpStream = new GZIPOutputStream(outputStreamInputStream);
                            try {
                                backend.a.a(requestObject.b, new BufferedWriter(new OutputStreamWriter(gizpStream)));
                            } catch (Throwable e) {
                                try {
                                    gizpStream.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                                throw e;
                            }
                            gizpStream.close();
                        } catch (Throwable e) {
                            if (outputStreamInputStream != null) {
                                try {
                                    outputStreamInputStream.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                            }
                            throw e;
                        }
                        if (outputStreamInputStream != null) {
                            outputStreamInputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException exception) {
                        r5.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", exception);
                        return new l5.b_2.b_3(500, null, 0L);
                    } catch (ba.b_2 | IOException exception) {
                        r5.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", exception);
                        return new l5.b_2.b_3(400, null, 0L);
                    }

                    // Failures from this point on are not mapped to a status code. They propagate
                    // out of apply.
                    int responseCode = connection.getResponseCode();
                    Integer responseCodeObject = Integer.valueOf(responseCode);
                    final String tag = r5.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Status Code: %d", responseCodeObject));
                    }
                    r5.a_2.a(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    r5.a_2.a(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");

                    // 301, 302 and 307 return the Location URL. Any other non-200 code returns at
                    // once without reading the body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new l5.b_2.b_3(responseCode, null, 0L);
                        }

                        InputStream inputStream = connection.getInputStream();
                        final l5.b_2.b_3 response;
                        try {

                            InputStream inputStream2;
                            // The body is only decompressed when the response says it is
                            // gzip-encoded.
                            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                inputStream2 = new GZIPInputStream(inputStream);
                            } else {
                                inputStream2 = inputStream;
                            }

                            try {
                                long responseValue = n_2.a(new BufferedReader(new InputStreamReader(inputStream2))).a;
                                response = new l5.b_2.b_3(responseCode, null, responseValue);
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
                            // Closing the raw stream after the wrapper is harmless and also covers
                            // the case where the GZIPInputStream constructor failed.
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
                        return new l5.b_2.b_3(responseCode, new URL(locationUrlString), 0L);
                    }

                default:
                    final p_2 eventStore = (p_2) target;
                    final Cursor cursor = (Cursor) obj_2;
                    k5.b_2 encoding = p_2.p;
                    eventStore.getClass();
                    // Column 0 holds an int id and column 1 a string. Every row is marked
                    // MAX_RETRIES_REACHED.
                    while (cursor.moveToNext()) {
                        final int intID = cursor.getInt(0);
                        final String sessionID = cursor.getString(1);
                        eventStore.k(intID, q5.c_2.a_2.MAX_RETRIES_REACHED, sessionID);
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object b() {
        return ((u5.c_2) target).c();
    }

    @Override
    public final void a(Object obj) {
        final HomeFragment this$0 = (HomeFragment) this.target;
        java.util.Map map = (Map) obj;
        int i = HomeFragment.INITIAL_FLAG;
        g_2.f(this$0, "this$0");

        // The coroutine is launched only while the exit dialog is not shown. The Wi-Fi name lookup
        // below is decided separately.
        if (!MainActivity.isExitDialogShown) {
            pb.c_2 dispatcher = g0_2.a;
            o_2.v(o_2.b(ob.l_2.a), null, new HomeCoroutineBlock(this$0, null), 3);
        }
        Context context = this$0.m();
        // The Wi-Fi name is only requested when the fragment still has a context.
        if (context != null && this$0.A()) {

            // viewModel must be set by this point. A null value throws instead of continuing.
            if (this$0.viewModel == null) {
                g_2.j("viewModel");
                throw null;
            }

            final Context activityContext = this$0.a0();
            final WifiNameCallback callback = new WifiNameCallback(this$0);
            NetUtils.requestWifiName(activityContext, new WifiNameListener(callback));
        }
    }

    @Override
    public final void c(ha.b_2 crashlyticsHandler) {
        final o9.b_2 componentProxy = (o9.b_2) target;
        componentProxy.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the native component once it is available. Anything reading it earlier sees the
        // previous value.
        componentProxy.b.set((o9.a_2) crashlyticsHandler.get());
    }

    @Override
    public final void e(Object obj) {

        final LocationPermissionActivity this$0 = (LocationPermissionActivity) this.target;
        i7.e_2 settingsResponse = (i7.e_2) obj;
        int i = LocationPermissionActivity.INITIAL_STATE;
        g_2.f(this$0, "this$0");
        Log.d("appFlow", "enableLocationSettings: addOnSuccessListener");

        // MainActivity starts before the permission screen finishes, so the permission screen does
        // not stay in the back stack.
        this$0.startActivity(new Intent(this$0, MainActivity.class));

        this$0.finish();
    }

    @Override
    public final Object i(r7.i_2 task) {
        final r7.j_2 taskSource = (r7.j_2) target;
        final ExecutorService executor = k0_2.a;
        boolean completeTask = task.l();

        // A completed task passes its result on. Otherwise its exception goes on, and it must be
        // non-null: a null one throws NullPointerException here instead.
        if (completeTask) {
            final Object result = task.i();
            taskSource.c(result);
            return null;
        }

        final Exception exception2 = task.h();
        Objects.requireNonNull(exception2);
        taskSource.b(exception2);
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and never checked, so the original throwable is thrown as it is. The
        // return type lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
