package speedtest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Upload part of the speed test: posts a block of bytes to the server and keeps the rate reached
 * so far, in Mbit/s, computed from the bytes sent and the time taken.
 */
public class SpeedSample {
    private volatile double speed;

    /** Posts size bytes to url and returns the rate up to the server's answer. */
    public double upload(String url, int size) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(size);
        byte[] buffer = new byte[8192];
        long start = System.nanoTime();
        try (OutputStream out = connection.getOutputStream()) {
            for (int sent = 0; sent < size; ) {
                int n = Math.min(buffer.length, size - sent);
                out.write(buffer, 0, n);
                sent += n;
                speed = sent * 8000.0 / (System.nanoTime() - start);
            }
        }
        int code = connection.getResponseCode();
        connection.disconnect();
        if (code != HttpURLConnection.HTTP_OK) {
            throw new IOException("upload answered " + code);
        }
        speed = size * 8000.0 / (System.nanoTime() - start);
        return speed;
    }

    public double getSpeed() {
        return speed;
    }
}
