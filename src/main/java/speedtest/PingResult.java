/*
 * Started once and then polled; finished is raised only after finalPing has been written.
 */
package speedtest;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Ping of a speed-test server, run on its own thread: {@link #COUNT} TCP connections to the host
 * ("host" or "host:port", port 8080 when none is given), each timed from connect to established.
 * instantPing is the last round trip in ms, finalPing the average of the answered ones (0 when
 * none answered).
 */
public class PingResult extends Thread {
    public static final int COUNT = 10;
    private static final int DEFAULT_PORT = 8080;
    private static final int TIMEOUT_MS = 2000;

    private final String host;
    public volatile double instantPing;
    public volatile double finalPing;
    public volatile boolean finished;

    public PingResult(String host) {
        this.host = host;
    }

    @Override
    public void run() {
        String name = host;
        int port = DEFAULT_PORT;
        int colon = host.lastIndexOf(':');
        // colon > 0 means a string with no colon, or one that starts with ':', is used whole as
        // the name. For example, "host:9000" splits into host and port 9000.
        if (colon > 0) {
            name = host.substring(0, colon);
            port = Integer.parseInt(host.substring(colon + 1));
        }
        double total = 0;
        int answered = 0;
        for (int i = 0; i < COUNT && !isInterrupted(); i++) {
            long start = System.nanoTime();
            // A fresh socket is opened for every attempt and closed by try-with-resources. The
            // address is built after start, so the measured time includes resolving the name,
            // while only the connect is bounded by the 2 s timeout.
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(name, port), TIMEOUT_MS);
                instantPing = (System.nanoTime() - start) / 1_000_000.0;
                total += instantPing;
                answered++;
            } catch (Exception e) {
                // no answer: counts as lost
            }
        }
        // Lost attempts are left out of the average rather than lowering it. For example, 8
        // answers out of 10 with 400 ms in total give 50 ms.
        finalPing = answered == 0 ? 0.0 : total / answered;
        finished = true;
    }
}
