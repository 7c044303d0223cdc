package discovery;

import com.cyveto.cyveto.SubnetScanCallback;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import arp.ArpTable;

/**
 * Ping sweep over a candidate list: each address is probed with an echo request (InetAddress
 * reachability) on a pool of the given thread count, found hosts go to the callback as they
 * answer, and the callback hears once that the sweep ended, by itself or through stop().
 */
public final class HostScanner {
    /** Whether this scanner leaves the ARP cache alone (it is closed to apps above Android 10). */
    private boolean arpDisabled;
    private ArrayList<String> hostList = new ArrayList<>();
    private int maxHosts = 10;
    private int timeoutMs = 2500;
    private volatile boolean cancelled;
    private ExecutorService pool;

    public static void setArpDisabled(HostScanner scanner, boolean disableArp) {
        scanner.arpDisabled = disableArp;
    }

    public static void setHostList(HostScanner scanner, ArrayList<String> hosts) {
        scanner.hostList = hosts;
    }

    public static ArrayList<String> getHostList(HostScanner scanner) {
        return scanner.hostList;
    }

    public static boolean isHostListEmpty(HostScanner scanner) {
        return scanner.hostList.isEmpty();
    }

    /** The number of probing threads. */
    public void setMaxHosts(int threads) {
        maxHosts = threads;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /** Starts the sweep in the background and reports to the callback. */
    public void findDevices(SubnetScanCallback callback) {
        pool = Executors.newFixedThreadPool(maxHosts);
        for (String host : hostList) {
            pool.execute(() -> probe(host, callback));
        }
        pool.shutdown();
        new Thread(() -> {
            try {
                pool.awaitTermination(1, TimeUnit.HOURS);
            } catch (InterruptedException ignored) {
                // finish at once
            }
            callback.onFinished();
        }).start();
    }

    private void probe(String host, SubnetScanCallback callback) {
        if (cancelled) {
            return;
        }
        try {
            long start = System.nanoTime();
            if (InetAddress.getByName(host).isReachable(timeoutMs) && !cancelled) {
                long millis = (System.nanoTime() - start) / 1_000_000;
                String mac = arpDisabled ? null : ArpTable.getEntries().get(host);
                callback.onDeviceFound(host, mac, millis);
            }
        } catch (IOException e) {
            // not reachable
        }
    }

    /** Cancels the sweep: probes not yet started are dropped, and the callback hears it ended. */
    public void stop() {
        cancelled = true;
        if (pool != null) {
            pool.shutdownNow();
        }
    }
}
