// Stand-in for a WHOIS server (RFC 3912), which can't be had: it listens on a free TCP port of
// 127.0.0.1, reads one query line and answers with the record in records.txt whose
// "Domain Name:" matches it (records are blocks split by blank lines), or with "No match".
package whois;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class LocalWhoisServer implements AutoCloseable {
    private final ServerSocket server;
    private final Map<String, String> records = new HashMap<>();

    public LocalWhoisServer() throws IOException {
        try (InputStream in = LocalWhoisServer.class.getResourceAsStream("records.txt")) {
            for (String block : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\n\\s*\\n")) {
                String first = block.strip().split("\\n", 2)[0];
                if (first.startsWith("Domain Name:")) {
                    records.put(first.substring(12).trim().toLowerCase(Locale.ROOT), block.strip().replace("\n", "\r\n") + "\r\n");
                }
            }
        }
        server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "local-whois");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                String query = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
                String key = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
                String reply = records.getOrDefault(key, "No match for \"" + key.toUpperCase(Locale.ROOT) + "\".\r\n");
                OutputStream out = socket.getOutputStream();
                out.write(reply.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                // closed, or the client went away
            }
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
