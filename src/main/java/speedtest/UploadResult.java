/*
 * Follows the same pattern as DownloadResult and reuses its size list and time limit. It updates
 * the private instantRate, which is read through getInstantRate, and writes finalRate before
 * raising finished.
 */
package speedtest;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Upload test against a speed-test server, run on its own thread: posts
 * {@link DownloadResult#SIZES} bytes of random data to uploadUrl, one request per size, stopping
 * early after {@link DownloadResult#TIME_LIMIT_MS}. Rates are in Mbps: getInstantRate() over the
 * bytes sent so far, finalRate over the whole test (0 when nothing could be sent).
 */
public class UploadResult extends Thread {
    private static final int TIMEOUT_MS = 5000;

    private final String uploadUrl;
    private volatile double instantRate;
    public volatile double finalRate;
    public volatile boolean finished;

    public UploadResult(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public double getInstantRate() {
        return instantRate;
    }

    @Override
    public void run() {
        // A single 16 KiB block of random bytes, filled once and written again and again for every
        // request.
        byte[] chunk = new byte[16 * 1024];
        new Random().nextBytes(chunk);
        long start = System.nanoTime();
        long bytes = 0;
        try {
            for (int size : DownloadResult.SIZES) {
                if (isInterrupted() || (System.nanoTime() - start) / 1_000_000 > DownloadResult.TIME_LIMIT_MS) {
                    break;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                // Fixed-length streaming sends exactly size bytes without buffering the whole
                // body, and the length header is taken from it. The loop below writes exactly that
                // many bytes.
                connection.setFixedLengthStreamingMode(size);
                long sent = 0;
                try {
                    try (OutputStream out = connection.getOutputStream()) {
                        // Writes in 16 KiB pieces, with the last piece shorter when needed. For
                        // example, 1 MiB takes 64 full writes.
                        for (int left = size; left > 0; left -= chunk.length) {
                            int n = Math.min(left, chunk.length);
                            out.write(chunk, 0, n);
                            sent += n;
                            // Counts the bytes confirmed by earlier requests plus the bytes
                            // written so far in this request.
                            instantRate = SpeedUnits.mbps(bytes + sent, System.nanoTime() - start);
                        }
                    }
                    // The response is read to its end, so each request completes before the next
                    // one starts. Only after that are this request's bytes added to the total.
                    try (InputStream in = connection.getInputStream()) {
                        while (in.read(chunk) != -1) {
                            // the server's answer is not needed
                        }
                    }
                    // A request that fails before its answer is read adds nothing here. finalRate
                    // therefore counts only confirmed uploads, while instantRate may already have
                    // shown more.
                    bytes += sent;
                } finally {
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            // the rate stays what was measured until the failure
        }
        finalRate = SpeedUnits.mbps(bytes, System.nanoTime() - start);
        finished = true;
    }
}
