package com.cyveto.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyveto.R;
import com.github.anastr.speedviewlib.PointerSpeedometer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import speedtest.LocalSpeedTestServer;
import util.SpeedTestThread;

@RunWith(RobolectricTestRunner.class)
public class SpeedCheckerActivityTest {
    private LocalSpeedTestServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalSpeedTestServer("near", "far");
        SpeedTestThread.SERVER_LIST_URL = server.url("speedtest-servers-static.php");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private SpeedCheckerActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeedCheckerActivity.class);
        return Robolectric.buildActivity(SpeedCheckerActivity.class, intent).setup().get();
    }

    /** Taps Begin Test and runs the main looper until the button is enabled again. */
    private static TextView runTest(SpeedCheckerActivity activity) throws InterruptedException {
        TextView button = activity.findViewById(R.id.begin_test_button);
        button.performClick();
        assertFalse(button.isEnabled());
        long deadline = System.currentTimeMillis() + 20_000;
        while (!button.isEnabled() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(button.isEnabled());
        return button;
    }

    private static double number(SpeedCheckerActivity activity, int id) {
        return Double.parseDouble(text(activity, id));
    }

    private static String text(SpeedCheckerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void beginTestMeasuresPingDownloadAndUploadAgainstTheServerThenResets() throws Exception {
        SpeedCheckerActivity activity = start();
        TextView button = runTest(activity);
        PointerSpeedometer gauge = activity.findViewById(R.id.speedometer);

        double ping = number(activity, R.id.ping_speed_value);
        double download = number(activity, R.id.download_speed_value);
        double upload = number(activity, R.id.upload_speed_value);
        // the server waits before each answer, so the app's own timing bounds each figure
        assertTrue("ping " + ping, ping >= LocalSpeedTestServer.LATENCY_MS);
        assertTrue("download " + download, download > 0
                && download <= LocalSpeedTestServer.PAYLOAD_BYTES * 8000.0 / (LocalSpeedTestServer.PAYLOAD_MS * 1e6));
        assertTrue("upload " + upload, upload > 0
                && upload <= SpeedTestRunnable.UPLOAD_BYTES * 8000.0 / (LocalSpeedTestServer.UPLOAD_MS * 1e6));
        assertEquals(Arrays.asList("/near/upload.php " + SpeedTestRunnable.UPLOAD_BYTES), server.uploads);
        assertEquals("127.0.0.1", text(activity, R.id.ip_sec));
        assertEquals("near", text(activity, R.id.ping_sec));
        assertEquals(text(activity, R.id.upload_speed_value), text(activity, R.id.ping_value));
        assertEquals("Mbps", text(activity, R.id.upload_value));
        assertEquals(upload, gauge.getSpeed(), 0.01);
        assertEquals(1.0f, activity.findViewById(R.id.wifi_icon).getAlpha(), 0f);

        // RestartTestRunnable: two seconds after the end every value goes back to zero
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("Restart Test", button.getText().toString());
        for (int id : new int[] {R.id.ping_speed_value, R.id.download_speed_value, R.id.upload_speed_value, R.id.ping_value}) {
            assertEquals("0", text(activity, id));
        }
        assertEquals("ms", text(activity, R.id.upload_value));
        assertEquals(0.5f, activity.findViewById(R.id.wifi_icon).getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(0f, gauge.getSpeed(), 0f);
    }

    @Test
    public void eachRunTakesAServerNotYetTriedThenTheFirstAgain() throws Exception {
        SpeedCheckerActivity activity = start();
        runTest(activity);
        runTest(activity);
        assertEquals("far", text(activity, R.id.ping_sec));
        runTest(activity);
        assertEquals("near", text(activity, R.id.ping_sec));
        int bytes = SpeedTestRunnable.UPLOAD_BYTES;
        assertEquals(Arrays.asList("/near/upload.php " + bytes, "/far/upload.php " + bytes, "/near/upload.php " + bytes),
                server.uploads);
    }

    @Test
    public void withoutAServerListTheButtonComesBack() throws Exception {
        SpeedTestThread.SERVER_LIST_URL = server.url("missing.php");
        SpeedCheckerActivity activity = start();
        TextView button = runTest(activity);
        assertEquals("No Connection", button.getText().toString());
    }
}
