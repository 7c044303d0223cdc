package com.cyveto.cyveto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class CellularDataIPActivityTest {

    private static void network(Network network, int transport, String... addresses) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        LinkProperties properties = new LinkProperties();
        for (String address : addresses) {
            properties.addLinkAddress(new LinkAddress(address));
        }
        shadowOf(manager).setLinkProperties(network, properties);
    }

    @Test
    public void showsTheAddressesOfTheMobileNetworkOnly() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network[] networks = manager.getAllNetworks();
        network(networks[0], NetworkCapabilities.TRANSPORT_CELLULAR, "fe80::1/64", "127.0.0.1/8");
        network(networks[1], NetworkCapabilities.TRANSPORT_WIFI, "127.0.0.9/8");
        CellularDataIPActivity activity = Robolectric.buildActivity(CellularDataIPActivity.class).setup().get();
        activity.showButton.performClick();
        assertEquals("Mobile data IP:\n127.0.0.1\nfe80:0:0:0:0:0:0:1", activity.resultText.getText().toString());
    }

    @Test
    public void saysSoWhenNoMobileNetworkIsUp() {
        CellularDataIPActivity activity = Robolectric.buildActivity(CellularDataIPActivity.class).setup().get();
        activity.showButton.performClick();
        assertEquals("Mobile data is not connected", activity.resultText.getText().toString());
    }
}
