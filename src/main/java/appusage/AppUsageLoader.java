/*
 * Coroutine body that builds a per-app data usage list. Package names come from usage stats in the
 * range, each installed package's uid is summed over Wi-Fi and mobile network stats, and the
 * sorted result is posted to appUsageData. The body never suspends, so it blocks whichever
 * dispatcher runs it until the list is posted.
 */
package appusage;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.example.wifianalyzer.models.AppUsage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.DateRange;

/**
 * Loads, for the apps used in the range, the bytes each moved over Wi-Fi and mobile data, largest
 * first, and posts the list into the view model.
 */
public final class AppUsageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final DateRange range;
    public final AppUsageViewModel viewModel;

    public AppUsageLoader(Context context, DateRange range, AppUsageViewModel viewModel, Continuation<? super AppUsageLoader> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.range = range;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any query runs.
        ResultKt.throwOnFailure(result);
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        NetworkStatsManager networkStatsManager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        PackageManager packageManager = context.getPackageManager();
        // A LinkedHashSet drops the repeated rows a package gets for each daily bucket and keeps
        // first-seen order.
        Set<String> packages = new LinkedHashSet<>();
        for (UsageStats stats : usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, range.start, range.end)) {
            packages.add(stats.getPackageName());
        }
        List<AppUsage> usageList = new ArrayList<>();
        for (String packageName : packages) {
            ApplicationInfo info;
            try {
                info = packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // no longer installed
                continue;
            }
            long totalBytes = uidBytes(networkStatsManager, ConnectivityManager.TYPE_WIFI, info.uid)
                    + uidBytes(networkStatsManager, ConnectivityManager.TYPE_MOBILE, info.uid);
            // Apps with no traffic in the range are left out, so an empty list is posted when none
            // moved data.
            if (totalBytes > 0) {
                usageList.add(new AppUsage(packageManager.getApplicationLabel(info).toString(), packageName, totalBytes, 0, 0));
            }
        }
        // Sorts descending by bytes: for 100 and 300, Long.compare(300, 100) is positive, so the
        // 300 entry comes first.
        usageList.sort((a, b) -> Long.compare(b.totalBytes, a.totalBytes));
        // postValue hands the list to the main thread, so this can run off it; only the last value
        // posted before dispatch reaches observers.
        viewModel.appUsageData.postValue(usageList);
        return Unit.INSTANCE;
    }

    /** Received plus sent bytes of one uid on one network type within the range. */
    private long uidBytes(NetworkStatsManager networkStatsManager, int networkType, int uid) {
        NetworkStats stats = networkStatsManager.queryDetailsForUid(networkType, null, range.start, range.end, uid);
        long total = 0;
        // One Bucket is reused; each getNextBucket call overwrites it before its bytes are added.
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        while (stats.hasNextBucket()) {
            stats.getNextBucket(bucket);
            total += bucket.getRxBytes() + bucket.getTxBytes();
        }
        // Closing releases the stats query once all buckets are read.
        stats.close();
        return total;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same context, range and view model, so each run of the
        // coroutine has its own state.
        return (Continuation<Unit>) (Continuation) new AppUsageLoader(context, range, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppUsageLoader) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
