package datausage;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;

import bb.l_2;
import bb.p_2;

import java.util.List;

import model.DateRange;

import xa.g_2;

@xa.e_2(c = "com.example.wifianalyzer.ui.data_usage.DataUsageViewModel$getTotalUsage$1", f = "DataUsageViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTotalUsageCoroutine extends g_2 implements p_2 {

    public final DateRange $range;
    public final NetworkStatsManager $networkStatsManager;
    public final l_2<List<Long>, sa.g_2> $callback;

    public GetTotalUsageCoroutine(DateRange dateRange, NetworkStatsManager networkStatsManager, l_2<? super List<Long>, sa.g_2> callback, va.d<? super GetTotalUsageCoroutine> continuation) {
        super(continuation);
        $range = dateRange;
        $networkStatsManager = networkStatsManager;
        $callback = (l_2<List<Long>, sa.g_2>) (l_2) callback;
    }

    @Override
    public final Object i(Object $result) {
        try {
            cb.e_2.P($result);
            // Only the range start is used. Each query ends at its own current time, so the two
            // windows can differ slightly.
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
            // Download and upload add both networks together, while totalWifi and totalMobile keep
            // them apart. E.g. Wi-Fi rx 100 and tx 20 plus mobile rx 50 and tx 5 give download
            // 150, upload 25, Wi-Fi 120 and mobile 55.
            while (statsWifi.hasNextBucket()) {
                // A fresh bucket is filled on each pass, so no values carry over between buckets.
                NetworkStats.Bucket bucket = new NetworkStats.Bucket();

                statsWifi.getNextBucket(bucket);
                totalDownload += bucket.getRxBytes();
                totalUpload += bucket.getTxBytes();

                long rxBytes = bucket.getRxBytes();
                totalWifi += bucket.getTxBytes() + rxBytes;
            }
            while (statsMobile.hasNextBucket()) {
                NetworkStats.Bucket bucket = new NetworkStats.Bucket();

                statsMobile.getNextBucket(bucket);
                totalDownload += bucket.getRxBytes();
                totalUpload += bucket.getTxBytes();

                long rxBytes = bucket.getRxBytes();
                totalMobile += bucket.getTxBytes() + rxBytes;
            }

            // Callers read the list by position: download, upload, Wi-Fi, then mobile. Changing
            // the order breaks them.
            $callback.b(cb.e_2.H(
                    new Long[]{totalDownload, totalUpload, totalWifi, totalMobile}));

            return sa.g_2.a;
        } catch (Throwable throwable) {
            // Checked exceptions such as RemoteException from queryDetails pass through unchanged
            // instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final va.d<sa.g_2> d(Object obj, va.d<?> continuation) {
        return (va.d<sa.g_2>) (va.d) new GetTotalUsageCoroutine($range,
                $networkStatsManager,
                $callback,
                (va.d) continuation);
    }

    @Override
    public final Object c(Object p1, Object p2) {
        GetTotalUsageCoroutine coroutine = (GetTotalUsageCoroutine) (Object) d(p1, (va.d) p2);
        sa.g_2 unit = sa.g_2.a;
        coroutine.i(unit);
        return unit;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
