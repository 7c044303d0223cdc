package dns;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.RouteInfo;
import android.os.Build;

import org.minidns.dnsserverlookup.AbstractDnsServerLookupMechanism;

import java.util.ArrayList;
import java.util.List;

/**
 * DNS Provider that reads the servers of the active network, falling back to all networks.
 */
public final class ActiveNetworkDnsProvider extends AbstractDnsServerLookupMechanism {
    private final ConnectivityManager connectivityManager;

    /**
     * Init the provider with the Android application Context
     *  @param context Context is needed to access the System Services
     */
    public ActiveNetworkDnsProvider(Context context) {
        super(ActiveNetworkDnsProvider.class.getSimpleName(), 998);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    /**
     * Gets a list of DNS servers as defined in the link properties of the active network,
     * or else of all networks, those with a default route first.
     */
    @Override
    @TargetApi(21)
    public final List<String> getDnsServerAddresses() {
        // getActiveNetwork needs API 23, so older versions go straight to scanning all networks.
        if (Build.VERSION.SDK_INT >= 23) {
            final Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                final LinkProperties activeLinkProperties = connectivityManager.getLinkProperties(activeNetwork);
                if (activeLinkProperties != null) {
                    final List<String> activeDns = AbstractDnsServerLookupMechanism.toListOfStrings(activeLinkProperties.getDnsServers());
                    // An empty list from the active network is still returned. Only null falls
                    // through to the scan.
                    if (activeDns != null)
                        return activeDns;
                }
            }
        }
        final Network[] allNetworks = connectivityManager.getAllNetworks();
        // With no network list there is nothing to scan, so this gives the same null result as
        // finding no servers.
        if (allNetworks == null) return null;
        // Retrieve DNS from all connected networks
        final List<String> allDns = new ArrayList<>(allNetworks.length * 2);
        for (final Network network : allNetworks) {
            final LinkProperties networkLinkProperties = connectivityManager.getLinkProperties(network);
            if (networkLinkProperties != null) {
                boolean isDefaultRoute = false;
                // One default route is enough to move the network's servers to the front.
                for (final RouteInfo route : networkLinkProperties.getRoutes())
                    if (route.isDefaultRoute()) {
                        isDefaultRoute = true;
                        break;
                    }
                // Front insertion puts default-route servers first, the latest such network
                // leading. Networks A (default), B, C (default) give C's servers, then A's, then
                // B's.
                if (isDefaultRoute)
                    allDns.addAll(0, AbstractDnsServerLookupMechanism.toListOfStrings(networkLinkProperties.getDnsServers()));
                else
                    allDns.addAll(AbstractDnsServerLookupMechanism.toListOfStrings(networkLinkProperties.getDnsServers()));
            }
        }
        // Returns null rather than an empty list when no network lists a server.
        return allDns.isEmpty() ? null : allDns;
    }
}
