package scanner;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import model.WiFiData;
import model.WifiDetail;

/**
 * Scans through the WifiManager every few seconds while running and hands each result to the
 * registered notifiers.
 */
public final class Scanner implements Runnable {
    public static final long INTERVAL_MS = 5000;

    private final WifiManager wifiManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UpdateNotifier> notifiers = new ArrayList<>();
    private WiFiData wifiData = new WiFiData(new ArrayList<>());
    private boolean running = true;

    public Scanner(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    /** Scans now and tells every notifier. */
    public void refresh() {
        wifiManager.startScan();
        List<WifiDetail> details = new ArrayList<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            details.add(new WifiDetail(result));
        }
        wifiData = new WiFiData(details);
        update();
    }

    /** Tells every notifier the latest scan again, after a filter or band change. */
    public void update() {
        for (UpdateNotifier notifier : new ArrayList<>(notifiers)) {
            notifier.update(wifiData);
        }
    }

    public void register(UpdateNotifier notifier) {
        notifiers.add(notifier);
    }

    public void unregister(UpdateNotifier notifier) {
        notifiers.remove(notifier);
    }

    public WiFiData getWifiData() {
        return wifiData;
    }

    @Override
    public void run() {
        refresh();
        handler.postDelayed(this, INTERVAL_MS);
    }

    /** Scans periodically from now on, unless paused. */
    public void start() {
        handler.removeCallbacks(this);
        if (running) {
            handler.postDelayed(this, INTERVAL_MS);
        }
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    public boolean isRunning() {
        return running;
    }

    /** Pauses or resumes the periodic scans. */
    public void toggle() {
        running = !running;
        start();
    }
}
