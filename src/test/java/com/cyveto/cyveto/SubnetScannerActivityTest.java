package com.cyveto.cyveto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** Scans the namespace that tools/netns/bin/java gives the test JVM: wlan0 10.99.0.2/24. */
@RunWith(RobolectricTestRunner.class)
public class SubnetScannerActivityTest {
    private SubnetScannerActivity activity;

    @Before
    public void connectWifi() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity = Robolectric.buildActivity(SubnetScannerActivity.class).setup().get();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForTheEnd() throws InterruptedException {
        // the scan's end shows in the status (Stop alone already swaps the buttons)
        for (int i = 0; i < 2000 && !activity.statusText.getText().toString().startsWith("Finished: "); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.startButton.isEnabled());
        assertFalse(activity.stopButton.isEnabled());
    }

    @Test
    public void findsTheHostsOfTheSubnetInAddressOrder() throws Exception {
        assertEquals("Local IP: 10.99.0.2", activity.<android.widget.TextView>findViewById(R.id.local_ip_text).getText().toString());
        activity.<android.widget.EditText>findViewById(R.id.timeout_input).setText("1000");
        activity.startButton.performClick();
        assertFalse(activity.startButton.isEnabled());
        waitForTheEnd();
        List<String> ips = new ArrayList<>();
        for (String host : activity.foundHosts) {
            assertTrue(host, host.matches("[\\d.]+ \\| \\d+ ms"));
            ips.add(host.substring(0, host.indexOf(' ')));
        }
        assertEquals(List.of("10.99.0.1", "10.99.0.2", "10.99.0.7", "10.99.0.20"), ips);
        assertEquals("256", activity.<android.widget.EditText>findViewById(R.id.host_count_input).getText().toString());
        assertEquals("Finished: 4 hosts found", activity.statusText.getText().toString());
    }

    @Test
    public void stopEndsTheScan() throws Exception {
        activity.<android.widget.EditText>findViewById(R.id.host_count_input).setText("2");
        activity.<android.widget.EditText>findViewById(R.id.timeout_input).setText("1500");
        activity.startButton.performClick();
        activity.stopButton.performClick();
        long start = System.nanoTime();
        waitForTheEnd();
        // the sweep of 255 addresses by two threads would take minutes; stopped, it ends at once
        assertTrue(System.nanoTime() - start < 10_000_000_000L);
        // two probes at most were under way; the rest of the 255 addresses were never probed
        assertTrue(activity.foundHosts.toString(), activity.foundHosts.size() <= 2);
    }
}
