// Stand-in for the app's settings server (GVMinfo_constant.HOST_URL), which can't be had: it
// listens on 127.0.0.1 and answers the splash's POST with settings.json, and serves the icons,
// house-ad images and privacy page under /files/. "{base}" in the JSON becomes its own address.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class SettingsServer implements AutoCloseable {
    private final HttpServer server;
    private int settingsRequests;

    /** Starts on a free port of 127.0.0.1. */
    public SettingsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The address that HOST_URL is set to. */
    public String settingsUrl() {
        return baseUrl() + "/settings";
    }

    public synchronized int settingsRequests() {
        return settingsRequests;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/settings")) {
            synchronized (this) {
                settingsRequests++;
            }
            body = new String(read("settings.json"), StandardCharsets.UTF_8).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else if (path.startsWith("/files/") && read(path.substring(1)) != null) {
            body = read(path.substring(1));
            type = path.endsWith(".png") ? "image/png" : "text/html";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = SettingsServer.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
