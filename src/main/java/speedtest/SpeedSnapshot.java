package speedtest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Download part of the speed test: reads a file from the server and keeps the rate reached so far,
 * in Mbit/s, computed from the bytes read and the time taken.
 */
public class SpeedSnapshot {
    private volatile double speed;

    /** Reads the whole file at url and returns the rate over all of it. */
    public double download(String url) throws IOException {
        byte[] buffer = new byte[8192];
        long bytes = 0;
        long start = System.nanoTime();
        try (InputStream in = new URL(url).openStream()) {
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                bytes += n;
                // bits per microsecond is Mbit/s
                speed = bytes * 8000.0 / (System.nanoTime() - start);
            }
        }
        return speed;
    }

    public double getSpeed() {
        return speed;
    }
}
