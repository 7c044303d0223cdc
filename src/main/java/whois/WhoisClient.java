package whois;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * WHOIS query (RFC 3912) through commons-net, run on its own worker and waited for. The server
 * asked is a setting, so a run can point it at a server of its own.
 */
public final class WhoisClient {
    public static String host = org.apache.commons.net.whois.WhoisClient.DEFAULT_HOST;
    public static int port = org.apache.commons.net.whois.WhoisClient.DEFAULT_PORT;

    /** A failed connection or read comes back as the ExecutionException around its cause. */
    public String query(String name) throws InterruptedException, ExecutionException {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(() -> {
                org.apache.commons.net.whois.WhoisClient client = new org.apache.commons.net.whois.WhoisClient();
                client.connect(host, port);
                try {
                    return client.query(name);
                } finally {
                    client.disconnect();
                }
            }).get();
        } finally {
            executor.shutdown();
        }
    }
}
