/*
 * Tests the data usage, app usage and battery usage fragments by hosting each in a bare
 * AppCompatActivity fed with faked system data. For network byte counts, the NetworkStatsManager
 * shadow turns each query into a NetworkStats object whose buckets come from the static usage map.
 * The NetworkStats shadow then hands out those buckets one by one. Installed packages, foreground
 * times and TrafficStats counters are set through Robolectric's own shadows. The fragments load
 * off the test thread, so tests poll with waitFor, and the gate latch can hold a query open.
 */
package com.example.wifianalyzer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.wifianalyzer.models.AppUsage;
import com.example.wifianalyzer.ui.app_usage.AppUsageFragment;
import com.example.wifianalyzer.ui.data_usage.DataUsageFragment;
import com.networkanalyzer.wifianalyzer.analyzertools.networktools.wifipassword.app.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowUsageStatsManager;

/** Data usage (period totals, live rates), app usage and battery usage screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UsageTest.NetStatsManagerShadow.class, UsageTest.NetStatsShadow.class})
public class UsageTest {
    // Binary units, matching the 1024-based sizes the screens print: 2 * GB + 256 * MB shows as
    // 2.25 GB.
    private static final long MB = 1024L * 1024L;
    private static final long GB = 1024L * MB;

    /** Bytes [rx, tx] per network type (uid -1: the device) or per uid. */
    static final Map<String, long[]> usage = new HashMap<>();
    // Remaining buckets of each NetworkStats handed out, keyed by object identity so the shadow's
    // real instance finds its own queue whatever NetworkStats.equals does. The map is locked on
    // every access because queries run on a thread other than the test's.
    static final Map<NetworkStats, Deque<long[]>> buckets = new IdentityHashMap<>();
    /** When set, reading the query's buckets waits for it: the query takes that long. */
    static volatile CountDownLatch gate;

    /** Robolectric has no NetworkStatsManager shadow: this one answers from {@link #usage}. */
    @Implements(NetworkStatsManager.class)
    public static class NetStatsManagerShadow {
        /**
         * Keys are network type, slash, uid, with -1 for device-wide queries, e.g. TYPE_WIFI +
         * "/10101". An unknown key gives an empty bucket queue, so the screen reads zero bytes for
         * it.
         */
        static NetworkStats stats(String key) {
            NetworkStats stats = Shadow.newInstanceOf(NetworkStats.class);
            Deque<long[]> list = new ArrayDeque<>();
            if (usage.containsKey(key)) {
                long[] bytes = usage.get(key);
                // two buckets, so the totals must add up
                list.add(new long[] {bytes[0] / 2, bytes[1] / 2});
                // The second bucket takes the remainder, so an odd count such as 5 splits into 2
                // and 3 and nothing is lost to integer division.
                list.add(new long[] {bytes[0] - bytes[0] / 2, bytes[1] - bytes[1] / 2});
            }
            synchronized (buckets) {
                buckets.put(stats, list);
            }
            return stats;
        }

        @Implementation
        protected NetworkStats queryDetails(int type, String subscriberId, long start, long end) {
            // Subscriber and time range are ignored, so every period asked for returns the same
            // totals.
            return stats(type + "/-1");
        }

        @Implementation
        protected NetworkStats queryDetailsForUid(int type, String subscriberId, long start, long end, int uid) {
            return stats(type + "/" + uid);
        }
    }

    @Implements(NetworkStats.class)
    public static class NetStatsShadow {
        @RealObject NetworkStats real;

        private Deque<long[]> list() {
            synchronized (buckets) {
                return buckets.get(real);
            }
        }

        @Implementation
        protected boolean hasNextBucket() {
            // While the gate is set, every bucket read blocks the querying thread until the test
            // counts the latch down, keeping the query in flight. An interrupt is rethrown
            // unchecked.
            if (gate != null) {
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            return !list().isEmpty();
        }

        @Implementation
        protected boolean getNextBucket(NetworkStats.Bucket bucket) {
            long[] next = list().poll();
            // Bucket exposes its byte counts only through getters, so the next [rx, tx] pair is
            // written into its private fields by reflection.
            org.robolectric.util.ReflectionHelpers.setField(bucket, "mRxBytes", next[0]);
            org.robolectric.util.ReflectionHelpers.setField(bucket, "mTxBytes", next[1]);
            return true;
        }

        /**
         * Nothing is released: entries stay in buckets until the next setUp clears them, which
         * lets a test count the queries made through buckets.size().
         */
        @Implementation
        protected void close() {}
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These fields are static and outlive a test, so they are reset here; otherwise one test's
        // usage or a leftover gate would leak into the next.
        usage.clear();
        buckets.clear();
        gate = null;
        // A real NetworkStatsManager, whose queries the shadow answers, becomes the application's
        // network stats service.
        NetworkStatsManager manager = new NetworkStatsManager(app, null);
        Shadow.<ShadowContextImpl>extract(app.getBaseContext()).setSystemService(Context.NETWORK_STATS_SERVICE, manager);
    }

    private <F extends Fragment> F show(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The same manager is also registered on the host activity's base context, so a fragment
        // that looks the service up through its activity gets the shadowed instance.
        Shadow.<ShadowContextImpl>extract(activity.getBaseContext())
                .setSystemService(Context.NETWORK_STATS_SERVICE, app.getSystemService(Context.NETWORK_STATS_SERVICE));
        // commitNow attaches the fragment synchronously, and idling then runs what it posted to
        // the main looper, so the view exists when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls up to 100 times. Each round sleeps 50 ms of real time for the background work and
        // advances the main looper 100 ms so posted UI updates run, about 5 s of real waiting
        // before the final assertion fails.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("condition not met in time", condition.call());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of all views with this id under root, in order. */
    private static List<String> texts(View root, int id, List<String> out) {
        // Pre-order walk: a matching view is recorded before its children, and children are
        // visited in index order, which for these lists is the row order the assertions expect.
        if (root.getId() == id) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts(((ViewGroup) root).getChildAt(i), id, out);
            }
        }
        return out;
    }

    private void install(String packageName, String label, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        // nonLocalizedLabel gives the package a label without resources. The uid is the key the
        // usage map uses for per-app byte counts.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void used(String packageName, long foregroundMillis) {
        long now = System.currentTimeMillis();
        // Records a daily usage entry from three hours ago to one second ago with the given
        // foreground time, so the package falls inside a recent daily window.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(now - TimeUnit.HOURS.toMillis(3)).setLastTimeStamp(now - 1000)
                        .setTotalTimeInForeground(foregroundMillis).build());
    }

    @Test
    public void dataUsageShowsThePeriodTotalsOfWifiAndMobile() throws Exception {
        usage.put(ConnectivityManager.TYPE_WIFI + "/-1", new long[] {2 * GB, 512 * MB});
        usage.put(ConnectivityManager.TYPE_MOBILE + "/-1", new long[] {256 * MB, 64 * MB});
        View root = show(new DataUsageFragment()).requireView();

        // Expected totals: downloads add both types' rx, 2 GB + 256 MB = 2.25 GB, and uploads add
        // their tx, 512 MB + 64 MB = 576 MB. Wi-Fi is its rx plus tx, 2 GB + 512 MB = 2.50 GB;
        // mobile is 256 MB + 64 MB = 320 MB. A non-empty Wi-Fi text means the background totals
        // have reached the view.
        waitFor(() -> text(root, R.id.wifiDataText).length() > 0);
        assertEquals("2.25 GB", text(root, R.id.downloadsText));
        assertEquals("576.00 MB", text(root, R.id.uploadText));
        assertEquals("2.50 GB", text(root, R.id.wifiDataText));
        assertEquals("320.00 MB", text(root, R.id.mobileDataText));
        assertEquals(View.GONE, root.findViewById(R.id.loadingLayout).getVisibility());
    }

    @Test
    public void aUsageListThatArrivesAfterTheScreenWasLeftIsDropped() throws Exception {
        gate = new CountDownLatch(1);
        DataUsageFragment fragment = show(new DataUsageFragment());
        // With the gate closed, two NetworkStats objects in buckets show that both device-wide
        // queries have started and are blocked before the fragment is removed.
        waitFor(() -> buckets.size() == 2);
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();

        // the coroutine's uncaught exception goes to the main thread's handler
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // Releasing the gate lets the queries finish after the view is gone. The loop keeps
            // running the main looper, so a late result delivered to the removed screen would be
            // caught here as a crash.
            gate.countDown();
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            // The previous handler is restored even if the loop throws, so later tests keep normal
            // crash handling.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals(List.of(), crashes);
    }

    @Test
    public void dataUsageRatesFollowTrafficStatsBetweenTicks() throws Exception {
        // Baseline counters of 1,000,000 rx and 200,000 tx; the first displayed download rate is 0
        // bytes.
        ShadowTrafficStats.setTotalRxBytes(1_000_000);
        ShadowTrafficStats.setTotalTxBytes(200_000);
        View root = show(new DataUsageFragment()).requireView();
        waitFor(() -> text(root, R.id.txtCurrentDownload).equals("0 bytes"));

        // Between ticks rx rises by 300,000 and tx by 50,000 bytes, shown in 1024-based units:
        // 300,000 / 1024 = 292.97 KB and 50,000 / 1024 = 48.83 KB.
        ShadowTrafficStats.setTotalRxBytes(1_300_000);
        ShadowTrafficStats.setTotalTxBytes(250_000);
        waitFor(() -> !text(root, R.id.txtCurrentDownload).equals("0 bytes"));
        assertEquals("292.97 KB", text(root, R.id.txtCurrentDownload));
        assertEquals("48.83 KB", text(root, R.id.txtCurrentUpload));
    }

    @Test
    public void appUsageListsTheUsedAppsWithTheirBytes() throws Exception {
        install("com.example.mail", "Mail", 10101);
        install("com.example.video", "Video", 10102);
        used("com.example.mail", 60_000);
        used("com.example.video", 60_000);
        // Per-app totals add rx and tx across both types. Video is 40M + 2M mobile plus 5M + 3M
        // Wi-Fi = 50,000,000 bytes. Mail has only Wi-Fi, 3M + 1M = 4,000,000, since its mobile key
        // is absent. The larger total is expected first.
        usage.put(ConnectivityManager.TYPE_WIFI + "/10101", new long[] {3_000_000, 1_000_000});
        usage.put(ConnectivityManager.TYPE_MOBILE + "/10102", new long[] {40_000_000, 2_000_000});
        usage.put(ConnectivityManager.TYPE_WIFI + "/10102", new long[] {5_000_000, 3_000_000});
        View root = show(new AppUsageFragment()).requireView();

        waitFor(() -> texts(root, R.id.appTitle, new ArrayList<>()).size() == 2);
        assertEquals(List.of("Video", "Mail"), texts(root, R.id.appTitle, new ArrayList<>()));
        assertEquals(List.of(Formatter.formatFileSize(app, 50_000_000), Formatter.formatFileSize(app, 4_000_000)),
                texts(root, R.id.totaldata, new ArrayList<>()));
        assertEquals(View.GONE, root.findViewById(R.id.loadingLayout).getVisibility());
    }

    @Test
    public void batteryUsageListsTheAppsForegroundTime() throws Exception {
        install("com.example.mail", "Mail", 10101);
        install("com.example.video", "Video", 10102);
        // 125 minutes is expected to read 2 h 5 min and 45 minutes 0 h 45 min, with the longer
        // foreground time listed first.
        used("com.example.mail", TimeUnit.MINUTES.toMillis(45));
        used("com.example.video", TimeUnit.MINUTES.toMillis(125));
        View root = show(new BatteryUsageFragment()).requireView();

        waitFor(() -> texts(root, R.id.apptitlebatteryItem, new ArrayList<>()).size() == 2);
        assertEquals(List.of("Video", "Mail"), texts(root, R.id.apptitlebatteryItem, new ArrayList<>()));
        assertEquals(List.of("Total time: 2 h 5 min", "Total time: 0 h 45 min"),
                texts(root, R.id.usageTimeText, new ArrayList<>()));
        assertEquals(View.GONE, root.findViewById(R.id.loadingLayout).getVisibility());
    }

    @Test
    public void anAppUninstalledSinceTheListWasMadeKeepsItsBatteryRow() throws Exception {
        install("com.example.mail", "Mail", 10101);
        used("com.example.mail", TimeUnit.MINUTES.toMillis(45));
        BatteryUsageFragment fragment = show(new BatteryUsageFragment());
        View root = fragment.requireView();
        waitFor(() -> texts(root, R.id.apptitlebatteryItem, new ArrayList<>()).size() == 1);

        // After the package is removed, the view model's list is replaced directly with an entry
        // for it. The row still appears, titled with the package name instead of Mail, and its
        // last value 45 still reads 0 h 45 min.
        shadowOf(app.getPackageManager()).removePackage("com.example.mail");
        fragment.viewModel.batteryUsageData.setValue(List.of(new AppUsage("Mail", "com.example.mail", 0, 0, 45)));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("com.example.mail"), texts(root, R.id.apptitlebatteryItem, new ArrayList<>()));
        assertEquals(List.of("Total time: 0 h 45 min"), texts(root, R.id.usageTimeText, new ArrayList<>()));
    }
}
