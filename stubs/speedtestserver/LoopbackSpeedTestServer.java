// Stand-in for an outside speed-test server (those servers can't be reached from here): a small
// HTTP server on this machine's loopback address. Under /speedtest/ it answers
//   GET  download?size=N  N bytes of data,
//   POST upload           reads the body and discards it, answers with the byte count,
//   GET  latency          a short "ok".
// Point the app at it with the speed_test_server setting, e.g. http://127.0.0.1:8080/speedtest/.
// Run alone: java speedtestserver.LoopbackSpeedTestServer [port]
package speedtestserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class LoopbackSpeedTestServer {
    private static final int MAX_DOWNLOAD = 64 << 20;
    private final HttpServer server;

    /** Starts serving on 127.0.0.1 at port (0 picks a free one). */
    public LoopbackSpeedTestServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/speedtest/download", this::download);
        server.createContext("/speedtest/upload", this::upload);
        server.createContext("/speedtest/latency", exchange -> answer(exchange, "ok"));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** The base URL the app's speed_test_server setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/speedtest/";
    }

    public void stop() {
        server.stop(0);
    }

    private void download(HttpExchange exchange) throws IOException {
        long size = 0;
        String query = exchange.getRequestURI().getQuery();
        if (query != null && query.startsWith("size=")) {
            try {
                size = Math.min(Long.parseLong(query.substring(5)), MAX_DOWNLOAD);
            } catch (NumberFormatException e) {
                size = 0;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
        byte[] chunk = new byte[16 * 1024];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(left, chunk.length));
            }
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        long count = 0;
        byte[] buffer = new byte[16 * 1024];
        try (InputStream in = exchange.getRequestBody()) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                count += n;
            }
        }
        answer(exchange, String.valueOf(count));
    }

    private static void answer(HttpExchange exchange, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        LoopbackSpeedTestServer server = new LoopbackSpeedTestServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Speed-test server at " + server.baseUrl());
    }
}
