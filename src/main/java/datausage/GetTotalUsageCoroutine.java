/*
 * A coroutine body that totals network traffic since the start of a date range and reports it
 * through a callback. It queries Wi-Fi and mobile statistics from the range start up to the
 * current time and drains every bucket of each. Received bytes add to download and sent bytes to
 * upload across both networks, while a per-network sum is kept as well. The four totals go to the
 * callback in a fixed order; invoke runs create and invokeSuspend synchronously on the calling
 * thread.
 */
package datausage;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;


import java.util.List;

import model.DateRange;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.wifianalyzer.ui.data_usage.DataUsageViewModel$getTotalUsage$1", f = "DataUsageViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTotalUsageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DateRange $range;
    public final NetworkStatsManager $networkStatsManager;
    // Receives a four-element list ordered download, upload, Wi-Fi total, mobile total, and
    // readers must index it in that order.
    public final Function1<List<Long>, kotlin.Unit> $callback;

    public GetTotalUsageCoroutine(DateRange dateRange, NetworkStatsManager networkStatsManager, Function1<? super List<Long>, Unit> callback, Continuation<? super GetTotalUsageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        $range = dateRange;
        $networkStatsManager = networkStatsManager;
        $callback = (Function1<List<Long>, kotlin.Unit>) (Function1) callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            // Only the range start is read; the end of each query is the clock reading taken when
            // that query is issued.
            long start = $range.start;
            // network type 1 is Wi-Fi, network type 0 is mobile
            NetworkStats statsWifi = $networkStatsManager
                    .queryDetails(1, null,
                            start,
                            System.currentTimeMillis());
            NetworkStats statsMobile = $networkStatsManager
                    .queryDetails(0, null,
                            start,
                            System.currentTimeMillis());

            long totalMobile = 0;
            long totalDownload = 0;
            long totalUpload = 0;
            long totalWifi = 0;
            while (statsWifi.hasNextBucket()) {
                NetworkStats.Bucket bucket = new NetworkStats.Bucket();

                statsWifi.getNextBucket(bucket);
                totalDownload += bucket.getRxBytes();
                totalUpload += bucket.getTxBytes();

                long rxBytes = bucket.getRxBytes();
                // Each bucket counts toward two sums: for example, Wi-Fi rx 100 and tx 20 plus
                // mobile rx 50 and tx 5 give download 150, upload 25, Wi-Fi 120 and mobile 55.
                totalWifi += bucket.getTxBytes() + rxBytes;
            }
            // Closed only after the loop has read every bucket, since the buckets are pulled from
            // this object one by one.
            statsWifi.close();
            while (statsMobile.hasNextBucket()) {
                NetworkStats.Bucket bucket = new NetworkStats.Bucket();

                statsMobile.getNextBucket(bucket);
                totalDownload += bucket.getRxBytes();
                totalUpload += bucket.getTxBytes();

                long rxBytes = bucket.getRxBytes();
                totalMobile += bucket.getTxBytes() + rxBytes;
            }
            statsMobile.close();

            $callback.invoke(CollectionsKt.listOf(
                    new Long[]{totalDownload, totalUpload, totalWifi, totalMobile}));

            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            // rethrow throws by itself, so this throw statement never completes; it only tells the
            // compiler that the catch block exits.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetTotalUsageCoroutine($range,
                $networkStatsManager,
                $callback,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        GetTotalUsageCoroutine coroutine = (GetTotalUsageCoroutine) (Object) create(scope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable, checked or not, propagates
        // unchanged with its own type and stack trace.
        throw (T) thrown;
    }
}
