package com.cyveto.cyveto;

import static app.ads.AdTestSupport.idleUntil;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class PortScannerActivityTest {

    @Test
    public void listsTheOpenPortsOfATestListener() throws Exception {
        try (ServerSocket open = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // the range is the listener's port and its closed neighbour: other tests' servers may still listen elsewhere
            int low = open.getLocalPort(), high = low + 1;
            new ServerSocket(high, 50, InetAddress.getLoopbackAddress()).close();
            PortScannerActivity activity = Robolectric.buildActivity(PortScannerActivity.class).setup().get();
            activity.hostInput.setText("127.0.0.1");
            activity.firstPortInput.setText(String.valueOf(low));
            activity.lastPortInput.setText(String.valueOf(high));
            activity.scanButton.performClick();
            idleUntil(() -> activity.scanButton.isEnabled());
            assertEquals("Open ports of 127.0.0.1 (" + low + " to " + high + "):\nPort " + open.getLocalPort()
                    + " open\nFinished: 1 open", activity.resultText.getText().toString());
        }
    }

    @Test
    public void refusesARangeThatRunsBackwards() {
        PortScannerActivity activity = Robolectric.buildActivity(PortScannerActivity.class).setup().get();
        activity.firstPortInput.setText("90");
        activity.lastPortInput.setText("80");
        activity.scanButton.performClick();
        assertEquals("Enter ports from 1 to 65535, the first not above the last", activity.resultText.getText().toString());
        assertTrue(activity.scanButton.isEnabled());
    }
}
