/*
 * Started once and then polled. instantRate changes on every read, and finished is raised only
 * after finalRate is written. Both are volatile, so a reader that sees finished also sees the
 * final rate.
 */
package speedtest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Download test against a speed-test server, run on its own thread: fetches
 * baseUrl + "download?size=N" for each size in {@link #SIZES}, stopping early after
 * {@link #TIME_LIMIT_MS}. Rates are in Mbps: instantRate over the bytes read so far, finalRate
 * over the whole test (0 when nothing could be read).
 */
public class DownloadResult extends Thread {
    /**
     * 1, 2, 4 and 8 MiB, which is 15 MiB in all when every request completes.
     */
    static final int[] SIZES = {1 << 20, 2 << 20, 4 << 20, 8 << 20};
    static final long TIME_LIMIT_MS = 15000;
    private static final int TIMEOUT_MS = 5000;

    private final String baseUrl;
    public volatile double instantRate;
    public volatile double finalRate;
    public volatile boolean finished;

    public DownloadResult(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public void run() {
        long start = System.nanoTime();
        long bytes = 0;
        byte[] buffer = new byte[16 * 1024];
        try {
            for (int size : SIZES) {
                // The time limit and interruption are checked only before a request starts, so a
                // request already running is read to its end.
                if (isInterrupted() || (System.nanoTime() - start) / 1_000_000 > TIME_LIMIT_MS) {
                    break;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "download?size=" + size).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                try (InputStream in = connection.getInputStream()) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        bytes += n;
                        // The rate is cumulative since start, not per request. For example, 3 MiB
                        // read after 2 s gives about 12.6 Mbps.
                        instantRate = SpeedUnits.mbps(bytes, System.nanoTime() - start);
                    }
                } finally {
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            // the rate stays what was measured until the failure
        }
        // Computed after the loop, so time spent in a request that failed or timed out still
        // lowers the rate.
        finalRate = SpeedUnits.mbps(bytes, System.nanoTime() - start);
        finished = true;
    }
}
