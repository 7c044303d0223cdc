package com.cyveto.cyveto;

import static app.ads.AdTestSupport.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import dns.LocalDnsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.minidns.hla.ResolverApi;
import org.minidns.iterative.ReliableDnsClient;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DNSLookupActivityTest {
    private LocalDnsServer server;
    private DNSLookupActivity activity;

    @Before
    public void giveTheNetworkALocalDnsServer() throws Exception {
        server = new LocalDnsServer("127.0.0.1");
        // only the network's server is asked: no built-in public servers, no root servers
        ReliableDnsClient client = (ReliableDnsClient) ResolverApi.INSTANCE.getClient();
        client.setUseHardcodedDnsServers(false);
        client.setMode(ReliableDnsClient.Mode.recursiveOnly);
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        LinkProperties properties = new LinkProperties();
        properties.setDnsServers(List.of(InetAddress.getByName("127.0.0.1")));
        shadowOf(manager).setLinkProperties(manager.getActiveNetwork(), properties);
        activity = Robolectric.buildActivity(DNSLookupActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private String lookup(String host, String type) throws InterruptedException {
        TextView result = activity.findViewById(R.id.resultText);
        result.setText("");
        ((TextView) activity.findViewById(R.id.hostInput)).setText(host);
        Spinner spinner = activity.findViewById(R.id.spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(type)) {
                spinner.setSelection(i);
            }
        }
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, spinner.getSelectedItemPosition(), 0);
        activity.findViewById(R.id.lookupButton).performClick();
        idleUntil(() -> result.length() > 0);
        return result.getText().toString();
    }

    @Test
    public void printsTheRecordsOfEachTypeTheServerHolds() throws Exception {
        String a = lookup("cyveto-tools.test", "A");
        assertTrue(a, a.startsWith("Results of query: A\nHost: cyveto-tools.test\n---------------------\n"));
        assertTrue(a, a.contains("127.0.0.1\n") && a.contains("127.0.0.2\n"));
        assertTrue(lookup("cyveto-tools.test", "AAAA").contains("0:0:0:0:0:0:0:1"));
        assertTrue(lookup("cyveto-tools.test", "MX").contains("10 mail.cyveto-tools.test."));
        assertTrue(lookup("cyveto-tools.test", "TXT").contains("v=spf1 -all"));
        assertTrue(activity.findViewById(R.id.lookupButton).isEnabled());
    }

    @Test
    public void reportsAnUnknownNameAndAMissingType() throws Exception {
        assertEquals("Lookup of A records failed: NX_DOMAIN\n---------------------\n\n", lookup("nowhere.test", "A"));
        assertEquals("No SRV records found\n---------------------\n\n", lookup("cyveto-tools.test", "SRV"));
    }

    /** Makes the device one without a mobile radio, on Wi-Fi, and tells the screen. */
    static void wifiOnlyDevice(Activity screen) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutAMobileRadioTheScreenFollowsTheWifi() {
        wifiOnlyDevice(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lookupButton).getVisibility());
    }

    @Test
    public void anEmptyHostAsksForTheDefaultName() throws Exception {
        // the local server does not hold google.com, so it answers NX_DOMAIN
        assertTrue(lookup("", "A").startsWith("Lookup of A records failed: NX_DOMAIN"));
        assertEquals("google.com", ((TextView) activity.findViewById(R.id.hostInput)).getText().toString());
    }
}
