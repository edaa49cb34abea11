/*
 * Runs as a two-argument coroutine body: invoke makes a copy through create and calls
 * invokeSuspend, which does all its work in one pass with no suspension. invokeSuspend adds up
 * each package's foreground time from the last day's usage stats. It drops packages that no longer
 * resolve or have no foreground time, converts the rest to hours and minutes, sorts them longest
 * first and posts the list.
 */
package handlers;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.ui.handlers.WifiListViewModel;

import com.example.wifianalyzer.models.AppUsage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reads the installed apps' foreground time of the last 24 hours from UsageStatsManager, longest
 * first, and posts it into the view model's list.
 */
public final class ScanResultsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final WifiListViewModel viewModel;

    public ScanResultsLoader(Context context, WifiListViewModel viewModel, Continuation<? super ScanResultsLoader> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of starting normally.
        ResultKt.throwOnFailure(result);
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        PackageManager packageManager = context.getPackageManager();
        long end = System.currentTimeMillis();
        long start = end - TimeUnit.DAYS.toMillis(1);
        // one package can come in several intervals: its times add up
        Map<String, Long> foreground = new LinkedHashMap<>();
        // Without usage access granted, the query returns no stats, so an empty list is posted.
        for (UsageStats stats : usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, end)) {
            Long before = foreground.get(stats.getPackageName());
            foreground.put(stats.getPackageName(), (before == null ? 0 : before) + stats.getTotalTimeInForeground());
        }
        List<AppUsage> usageList = new ArrayList<>();
        for (Map.Entry<String, Long> entry : foreground.entrySet()) {
            ApplicationInfo info;
            try {
                info = packageManager.getApplicationInfo(entry.getKey(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // no longer installed
                continue;
            }
            long millis = entry.getValue();
            if (millis > 0) {
                // Seconds are dropped: 5,430,000 ms gives toHours 1 and toMinutes 90, which % 60
                // makes 30, so 1 h 30 min. A package with under a minute still shows 0 h 0 min.
                usageList.add(new AppUsage(packageManager.getApplicationLabel(info).toString(), entry.getKey(), 0,
                        TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) % 60));
            }
        }
        // Orders by total minutes, descending because b comes first in the compare. List.sort is
        // stable, so equal totals keep the map's first-seen order.
        usageList.sort((a, b) -> Long.compare(b.hours * 60 + b.minutes, a.hours * 60 + a.minutes));
        // postValue, unlike setValue, may be called off the main thread.
        viewModel.batteryUsageData.postValue(usageList);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanResultsLoader(context, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a fresh copy made by create, so this instance's fields serve only as its
        // template.
        return ((ScanResultsLoader) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
