/*
 * Runs on its own thread. It reads the server base from the preferences, probes the latency
 * endpoint once, and on HTTP 200 fills serverUrls and serverInfo under id 1 before raising
 * finished. A caller is expected to poll finished and read the maps only afterwards, because they
 * are plain HashMaps written by this thread.
 */
package net;

import android.content.SharedPreferences;

import com.example.wifianalyzer.WifiAppClass;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the list of speed-test servers for the speed test screen. The server to use is a setting:
 * "speed_test_server" in the app's preferences, a base URL (default {@link #DEFAULT_SERVER}, this
 * machine). The server is listed only when its latency endpoint answers, so an unreachable server
 * leaves the list empty. finished turns true once the list is loaded, whatever its content.
 */
public class SpeedTestThread extends Thread {
    public static final String SERVER_SETTING = "speed_test_server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/speedtest/";
    private static final int TIMEOUT_MS = 3000;

    /** Server id to its upload URL; the download URLs sit beside it (base URL + "download"). */
    public final Map<Integer, String> serverUrls = new HashMap<>();
    /**
     * Server id to its details: 0 latitude, 1 longitude, 2 name, 3 country, 4 country code,
     * 5 sponsor, 6 host:port.
     */
    public final Map<Integer, List<String>> serverInfo = new HashMap<>();
    /** This device's position; unknown here, so 0,0 (the configured server is listed at it too). */
    public double latitude;
    public double longitude;
    public volatile boolean finished;

    @Override
    public void run() {
        String base = serverSetting();
        // A base given without a trailing slash gets one, so appending "latency" or "upload" adds
        // a new path segment instead of extending the last one.
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        try {
            URL latency = new URL(base + "latency");
            HttpURLConnection connection = (HttpURLConnection) latency.openConnection();
            // Both timeouts are 3 s, so an unreachable server ends the probe within seconds
            // instead of blocking the thread.
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try (InputStream in = connection.getInputStream()) {
                // The body is drained to its end and then discarded; only the status code is used
                // afterwards.
                while (in.read() != -1) {
                    // the answer's content is not needed
                }
            } finally {
                connection.disconnect();
            }
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // An explicit port in the probe URL is kept; without one, the scheme's default is
                // used, for example 80 for http. The result is in the host:port form that
                // PingResult splits.
                String host = latency.getHost() + ":" + (latency.getPort() == -1 ? latency.getDefaultPort() : latency.getPort());
                serverUrls.put(1, base + "upload");
                // Index 0 and 1 hold the latitude and longitude fields as text, indexes 3 to 5
                // stay empty, and index 6 is the host:port built above.
                serverInfo.put(1, Arrays.asList(String.valueOf(latitude), String.valueOf(longitude),
                        "Configured server", "", "", "", host));
            }
        } catch (Exception e) {
            // not reachable: no server is listed
        }
        // Reached in every outcome, because the catch swallows all exceptions. finished is
        // volatile, so a thread that reads it as true also sees the map entries written before it.
        finished = true;
    }

    /**
     * Falls back to the default when the app's static preference holder is null, and also when the
     * key is absent from the preferences.
     */
    private static String serverSetting() {
        if (WifiAppClass.sharedPreferencesUtils == null) {
            return DEFAULT_SERVER;
        }
        SharedPreferences preferences = WifiAppClass.sharedPreferencesUtils.preferences;
        return preferences.getString(SERVER_SETTING, DEFAULT_SERVER);
    }
}
