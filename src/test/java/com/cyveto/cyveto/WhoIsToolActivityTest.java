package com.cyveto.cyveto;

import static app.ads.AdTestSupport.idleUntil;
import static org.junit.Assert.*;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import whois.LocalWhoisServer;
import whois.WhoisClient;

@RunWith(RobolectricTestRunner.class)
public class WhoIsToolActivityTest {
    private static final String SEPARATOR = "\n----------------------------\n";
    private LocalWhoisServer server;
    private WhoIsToolActivity activity;
    private TextView result;

    @Before
    public void pointTheClientAtTheLocalServer() throws Exception {
        server = new LocalWhoisServer();
        WhoisClient.host = "127.0.0.1";
        WhoisClient.port = server.port();
        activity = Robolectric.buildActivity(WhoIsToolActivity.class).setup().get();
        result = activity.findViewById(R.id.lblWho);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    private void query(String text) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.query_host_input)).setText(text);
        activity.findViewById(R.id.lookup_button).performClick();
        idleUntil(() -> result.length() > 0 && activity.findViewById(R.id.lookup_button).isEnabled());
    }

    @Test
    public void showsTheRecordOfAKnownDomain() throws Exception {
        query("cyveto-tools.test");
        String text = result.getText().toString().replace("\r\n", "\n");
        assertTrue(text, text.startsWith("Host: cyveto-tools.test\nIP: 127.0.0.1\n\nDomain Name: cyveto-tools.test\n"));
        assertTrue(text, text.endsWith("Domain Status: clientTransferProhibited\n" + SEPARATOR + "\n"));
        assertEquals(android.view.View.INVISIBLE, activity.progressBar.getVisibility());
    }

    @Test
    public void withoutAMobileRadioTheScreenFollowsTheWifi() {
        DNSLookupActivityTest.wifiOnlyDevice(activity);
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.lookup_button).getVisibility());
    }

    @Test
    public void warnsOnAQueryUnderFourCharacters() throws Exception {
        ((TextView) activity.findViewById(R.id.query_host_input)).setText("abc");
        activity.findViewById(R.id.lookup_button).performClick();
        TextInputLayout layout = activity.findViewById(R.id.query_host_layout);
        assertEquals("Enter at least 4 characters", layout.getError().toString());
        query("nowhere.test");
        assertNull(layout.getError());
        // the name resolves nowhere, so the IP stays empty; the server knows no record of it
        assertEquals("Host: nowhere.test\nIP: \n\nNo match for \"NOWHERE.TEST\".\r\n" + SEPARATOR + "\n", result.getText().toString());
    }

    @Test
    public void reportsAServerThatCannotBeReached() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            WhoisClient.port = closed.getLocalPort();
        }
        query("cyveto-tools.test");
        assertTrue(result.getText().toString(), result.getText().toString().startsWith("The WHOIS query failed\nHost: cyveto-tools.test\nIP: 127.0.0.1\n\n\n"));
    }
}
