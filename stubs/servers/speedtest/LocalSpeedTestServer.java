/*
 * Stands in for the speed-test servers, which can't be had here: the server list
 * (speedtest-servers-static.php) and, for each listed server, its latency.txt, a download payload
 * (*.jpg) and upload.php. JDK HttpServer on 127.0.0.1, ephemeral port; each listed server is a
 * folder of this one server. Answers are slowed by fixed waits so that the rates measured by the
 * app have known upper bounds.
 */
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalSpeedTestServer {
    public static final int LATENCY_MS = 20;
    public static final int PAYLOAD_BYTES = 512 * 1024;
    public static final int PAYLOAD_MS = 100;
    public static final int UPLOAD_MS = 100;

    /** "path bytes" of each upload received. */
    public final List<String> uploads = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final String[] names;

    /** Lists one server per name, at folder /name/. */
    public LocalSpeedTestServer(String... names) throws IOException {
        this.names = names;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try (InputStream in = exchange.getRequestBody(); OutputStream out = exchange.getResponseBody()) {
            if (path.equals("/speedtest-servers-static.php")) {
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings><servers>\n");
                for (String name : names) {
                    xml.append("<server url=\"").append(url(name + "/upload.php")).append("\" name=\"").append(name)
                            .append("\" host=\"127.0.0.1:").append(server.getAddress().getPort()).append("\"/>\n");
                }
                send(exchange, out, xml.append("</servers></settings>\n").toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/latency.txt")) {
                pause(LATENCY_MS);
                send(exchange, out, "test=test\n".getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".jpg")) {
                exchange.sendResponseHeaders(200, PAYLOAD_BYTES);
                byte[] chunk = new byte[PAYLOAD_BYTES / 10];
                for (int i = 0; i < 10; i++) {
                    pause(PAYLOAD_MS / 10);
                    out.write(chunk);
                    out.flush();
                }
            } else if (path.endsWith("/upload.php")) {
                long bytes = in.transferTo(OutputStream.nullOutputStream());
                uploads.add(path + " " + bytes);
                pause(UPLOAD_MS);
                send(exchange, out, ("size=" + bytes).getBytes(StandardCharsets.UTF_8));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        }
    }

    private static void send(HttpExchange exchange, OutputStream out, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        out.write(body);
    }

    private static void pause(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
