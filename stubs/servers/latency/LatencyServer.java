/*
 * Stands in for the page whose fetch time the game booster shows as its network latency
 * (ConnectivityChecker.checkUrl, https://www.google.com/ in the app). JDK HttpServer on
 * 127.0.0.1, ephemeral port; it answers a small page after the wait that delayMillis holds.
 */
package latency;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LatencyServer {
    public volatile long delayMillis;
    private final HttpServer server;

    public LatencyServer(long delay) throws IOException {
        delayMillis = delay;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] page = "<html><body>ok</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
