/*
 * Scans the Wi-Fi subnet for responding hosts and lists them in address order. Connectivity
 * broadcasts, registered in onStart and dropped in onStop, rerun updateConnectionState. That
 * method shows or hides the controls and records the Wi-Fi NetworkInfo that getGateWayIPV4 later
 * reads. startScan checks the host-count and timeout fields, builds the candidate addresses from
 * the local address prefix and hands them to a HostScanner. The scanner is kept in scanTask so
 * that stopScan and onStop can halt it. Found hosts reach the list through addHostSorted and
 * insertHost, which keep foundHosts, the list behind the adapter, ordered. Most helpers are static
 * and take the activity as their first argument.
 */
package com.cyveto.cyveto;

import common.ActivityClickListener;
import common.InsertHostRunnable;
import app.compat.PreferenceStore;
import app.compat.ToolNavClickListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.emranul.multiads.MultiNative;
import com.google.android.material.textfield.TextInputLayout;

import app.ads.NativeType;

import app.ui.fonts.FontApplier;

import discovery.HostScanner;
import discovery.IpAddressUtils;

import sorting.HostComparator;

import arp.ArpTable;

import kotlin.text.StringsKt;

import util.ActivityStarter;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Scanner;

import ui.ViewStateRunnable;

public class SubnetScannerActivity extends AppCompatActivity {
    
    public static final int DEFAULT_STATE = 0;

    private TextInputLayout countLayout, timeoutLayout;
    private EditText countInput, timeoutInput;
    private TextView localIpText, emptyStateView;
    TextView statusText;
    ProgressBar progressBar;
    /**
     * Both defaults are overwritten by startScan from the input fields before each scan is
     * configured.
     */
    private int maxHosts = 100;
    private int timeoutMs = 3000;

    /**
     * The adapter wraps this same list, so a change made here needs notifyDataSetChanged to show,
     * and resultsAdapter.clear() empties this list too.
     */
    ArrayList<String> foundHosts;
    ArrayAdapter<String> resultsAdapter;
    private ListView resultsList;
    private HostScanner scanTask;
    /**
     * Set only by updateConnectionState; getGateWayIPV4 dereferences it, so at least one
     * connectivity update must have run before that method is called.
     */
    private NetworkInfo wifiNetworkInfo;
    private BroadcastReceiver connectivityReceiver;
    Button startButton, stopButton;
    
    /**
     * One Scanner shared by every ipToLong call and replaced on each call.
     */
    private static Scanner scanner;
    /**
     * Null until the first updateConnectionState, then true or false to match the last Wi-Fi
     * check.
     */
    static Boolean isConnected;

    @NonNull
    private static Long ipToLong(String ipAddress) {
        long result;
        long p1, p2, p3, p4;
        scanner = new Scanner(ipAddress).useDelimiter("\\.|\\W\\|(|<=\\|).*$");

        p1 = scanner.nextLong() << 24;
        p2 = scanner.nextLong() << 16;
        p3 = scanner.nextLong() << 8;
        p4 = scanner.nextLong();
        result = p1 + p2 + p3 + p4;

        return result;
    }

    /**
     * Returns the first non-loopback IPv4 address on the interface named wlan0, matched
     * case-insensitively, or null when there is none or the interface list can't be read.
     */
    static String getWiFiLocalIPv4() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (intf.getName().equalsIgnoreCase("wlan0")) {
                    List<InetAddress> ipList = Collections.list(intf.getInetAddresses());
                    for (InetAddress address: ipList) {
                        if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                            return address.getHostAddress();
                        }
                    }
                }
            }
        } catch (SocketException e) {
            Log.e("getWiFiLocalIPv4", e.toString());
        }
        return null;
    }

    /**
     * Every connectivity broadcast refreshes the screen through updateConnectionState.
     */
    final class SubnetConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateConnectionState(SubnetScannerActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subnet_scanner);
        MultiNative adNativeMedium = findViewById(R.id.ad_native_medium);
        adNativeMedium.loadAd(this, NativeType.MEDIUM);

        Toolbar toolbar = findViewById(R.id.toolbar);
        emptyStateView = findViewById(R.id.empty_view);
        progressBar = findViewById(R.id.progress_bar);
        localIpText = findViewById(R.id.local_ip_text);
        statusText = findViewById(R.id.status_text);
        startButton = findViewById(R.id.start_button);
        stopButton = findViewById(R.id.stop_button);
        countLayout = findViewById(R.id.host_count_layout);
        timeoutLayout = findViewById(R.id.timeout_layout);
        timeoutInput = findViewById(R.id.timeout_input);
        countInput = findViewById(R.id.host_count_input);
        resultsList = findViewById(R.id.results_list);
        foundHosts = new ArrayList<>();
        resultsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, foundHosts);
        resultsList.setAdapter(resultsAdapter);

        FontApplier fontApplier = new FontApplier(this);
        PreferenceStore preferenceStore = new PreferenceStore(getApplicationContext());
        // The font comes from the "app_font_list" preference, with the bundled Gilroy file as the
        // fallback when it is unset.
        String appFontPath = preferenceStore.getString("app_font_list", "fonts/Gilroy-Semibold.ttf");
        fontApplier.applyFont(this, appFontPath);

        setSupportActionBar(toolbar);

        // code for toolbar starts here
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setElevation(20f);
        toolbar.setNavigationOnClickListener(new ActivityClickListener(SubnetScannerActivity.this, 0));

        // code for button to start scan for wifi hosts
        startButton.setOnClickListener(new ToolNavClickListener(SubnetScannerActivity.this, 3));

        stopButton.setOnClickListener(new ActivityClickListener(SubnetScannerActivity.this, 1));

    }

    @Override
    protected void onStart() {
        super.onStart();

        // register for wifi state change events
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new SubnetConnectivityReceiver();
        // Each onStart registers a fresh receiver that onStop unregisters; the pair must stay
        // balanced, since unregistering a receiver that isn't registered throws
        // IllegalArgumentException.
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A running scan is halted whenever the activity stops; scanTask stays null until the
        // first startScan.
        if (scanTask != null) {
            scanTask.stop();
        }

        // we deregister for connectivity events
        unregisterReceiver(connectivityReceiver);

    }

    public static int compareIps(String ip1, String ip2) {
        Long int1 = ipToLong(ip1);
        Long int2 = ipToLong(ip2);
        return (int1.compareTo(int2));
    }

    static String getGateWayIPV4(SubnetScannerActivity activity) {
        String ip = "0.0.0.0";
        if (!activity.wifiNetworkInfo.isConnected()) {
            return ip;
        }

        WifiManager wm = (WifiManager) activity.getApplicationContext()
                .getSystemService( Context.WIFI_SERVICE);
        DhcpInfo dhcp = wm.getDhcpInfo();
        int ipAddress = dhcp.gateway;
        // DhcpInfo holds the first octet in the lowest byte, so each octet is shifted down and
        // masked: 0x0101A8C0 becomes 192.168.1.1. The mask also drops the sign bits that >> copies
        // in when the top byte is 128 or more.
        ip = String.format("%d.%d.%d.%d",
                (ipAddress & 0xff),
                (ipAddress >> 8 & 0xff),
                (ipAddress >> 16 & 0xff),
                (ipAddress >> 24 & 0xff));

        return ip;
    }

    static void sortFoundHosts(SubnetScannerActivity activity) {
        Collections.sort(activity.foundHosts, new HostComparator(4));
    }

    /**
     * Queries the Wi-Fi NetworkInfo afresh and stores it on the activity. It then switches the
     * screen between the scanner controls and the empty-state view, setting the static isConnected
     * to match.
     */
    static void updateConnectionState(SubnetScannerActivity activity) {
        ConnectivityManager connMgr =
                (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        activity.wifiNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean connectedToWiFi = activity.wifiNetworkInfo.isConnected();

        if (connectedToWiFi) {
            activity.localIpText.setVisibility(View.VISIBLE);
            activity.statusText.setVisibility(View.VISIBLE);
            activity.startButton.setVisibility(View.VISIBLE);
            activity.stopButton.setVisibility(View.VISIBLE);
            activity.countLayout.setVisibility(View.VISIBLE);
            activity.timeoutLayout.setVisibility(View.VISIBLE);
            activity.resultsList.setVisibility(View.VISIBLE);

            // INVISIBLE rather than GONE keeps the progress bar's space in the layout, so
            // showProgress can reveal it without moving the other views.
            activity.progressBar.setVisibility(View.INVISIBLE);
            activity.emptyStateView.setVisibility(View.GONE);

            activity.localIpText.setText(String.format(activity.getString(R.string.subnet_local_ip_address), SubnetScannerActivity.getWiFiLocalIPv4()));

            isConnected = true;
        }
        else
        {
            activity.localIpText.setText(activity.getString(R.string.subnet_local_ip_empty));
            activity.statusText.setText(activity.getString(R.string.subnet_status_stopped));
            // Clearing through the adapter also empties foundHosts, so a reconnect starts with an
            // empty list.
            activity.resultsAdapter.clear();

            activity.localIpText.setVisibility(View.GONE);
            activity.statusText.setVisibility(View.GONE);
            activity.startButton.setVisibility(View.GONE);
            activity.stopButton.setVisibility(View.GONE);
            activity.countLayout.setVisibility(View.GONE);
            activity.timeoutLayout.setVisibility(View.GONE);
            activity.resultsList.setVisibility(View.GONE);

            activity.progressBar.setVisibility(View.GONE);
            activity.emptyStateView.setVisibility(View.VISIBLE);

            isConnected = false;
        }
    }

    /**
     * Runs the whole setup: button states, input checks, prefix, candidate list, then the
     * HostScanner. It throws if no usable local IPv4 address is found.
     */
    public static void startScan(SubnetScannerActivity activity) {
        activity.runOnUiThread(new ViewStateRunnable(activity.startButton, 3, false));
        activity.runOnUiThread(new ViewStateRunnable(activity.stopButton, 3, true));

        // Each field falls back to its default text when empty, unparsable or not positive; for
        // example "abc" or "-5" in the count field is replaced by "256".
        int inputHostCount = 256;
        if( TextUtils.isEmpty(activity.countInput.getText().toString())){
            activity.countInput.setText("256");
        }else {
            try {
                inputHostCount = Integer.parseInt(activity.countInput.getText().toString());
            } catch (NumberFormatException e) {
                //No Number
                activity.countInput.setText("256");
            }

            if (inputHostCount <= 0) {
                activity.countInput.setText("256");
            }
        }

        int inputTimeout = 3000;
        if( TextUtils.isEmpty(activity.timeoutInput.getText().toString())){
            activity.timeoutInput.setText("3000");
        }else {
            try {
                inputTimeout = Integer.parseInt(activity.timeoutInput.getText().toString());
            } catch (NumberFormatException e) {
                //No Number
                activity.timeoutInput.setText("3000");
            }

            if (inputTimeout <= 0) {
                activity.timeoutInput.setText("3000");
            }
        }

        // The values actually used are reparsed from the corrected field text: "-5" was rewritten
        // to "256", so maxHosts becomes 256.
        activity.maxHosts = Integer.parseInt(activity.countInput.getText().toString());
        activity.timeoutMs = Integer.parseInt(activity.timeoutInput.getText().toString());

        activity.runOnUiThread(new TaskRunnable(activity, 6));

        // first non-loopback IPv4 address of any interface
        InetAddress localAddress = null;
        List<InetAddress> addresses = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        addresses.add(address);
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (addresses.size() > 0) {
            localAddress = addresses.get(0);
        }
        // IllegalAccessError is an Error, not an Exception, so a catch (Exception) around this
        // call does not intercept it.
        if (localAddress == null) {
            throw new IllegalAccessError("Could not access local IP address");
        }

        // Wi-Fi's address first: with mobile data up too, another interface may be listed first
        String wifiAddress = getWiFiLocalIPv4();
        String currentIPv4Address = wifiAddress != null ? wifiAddress : localAddress.getHostAddress();

        // A result that isn't IPv4 stops the scan with IllegalArgumentException before any host
        // list is built.
        if (!IpAddressUtils.isValidIpv4(currentIPv4Address)) {
            throw new IllegalArgumentException("Invalid IP Address, IPv4 needed");
        }

        String prefix = currentIPv4Address.substring(0, StringsKt.lastIndexOf(currentIPv4Address, ".", StringsKt.getLastIndex(currentIPv4Address), false) + 1);

        HostScanner hostScanner = new HostScanner();
        // ARP use is switched off on API levels above Q.
        HostScanner.setArpDisabled(hostScanner, Build.VERSION.SDK_INT > Build.VERSION_CODES.Q);
        HostScanner.setHostList(hostScanner, new ArrayList<String>());
        if (!HostScanner.isHostListEmpty(hostScanner)) {
            final List<String> hosts = new ArrayList<>(ArpTable.getEntries().keySet());
            for (final String arpHost : hosts) {
                if (StringsKt.startsWith(arpHost, prefix, false)) {
                    ArrayList<String> hostList = HostScanner.getHostList(hostScanner);
                    hostList.add(arpHost);
                }
            }
        }

        // Adds prefix+0 through prefix+254, which is 255 addresses, and skips any that are already
        // listed so ARP-derived entries aren't doubled; the .255 address is not included.
        for (int i=0; i<255; i++) {
            ArrayList<String> hostList = HostScanner.getHostList(hostScanner);
            if (!hostList.contains(prefix + i)) {
                hostList = HostScanner.getHostList(hostScanner);
                hostList.add(prefix + i);
            }
        }

        hostScanner.setMaxHosts(activity.maxHosts);
        hostScanner.setTimeoutMs(activity.timeoutMs);
        hostScanner.findDevices(new SubnetScanCallback(activity));

        // Kept so stopScan and onStop can halt this scan.
        activity.scanTask = hostScanner;
        activity.statusText.setText(activity.getString(R.string.subnet_status_stopped));
        activity.resultsAdapter.clear();

    }

    /**
     * Halts any scan started by startScan and flips the buttons back, enabling Start and disabling
     * Stop. It also works when no scan has run, because scanTask is then null and is skipped.
     */
    public static void stopScan(SubnetScannerActivity activity) {
        if (activity.scanTask != null) {
            activity.scanTask.stop();
        }
        activity.runOnUiThread(new ViewStateRunnable(activity.startButton, 3, true));
        activity.runOnUiThread(new ViewStateRunnable(activity.stopButton, 3, false));
    }

    static void addHostSorted(SubnetScannerActivity activity, String host) {
        // binarySearch assumes foundHosts is already in HostComparator(3) order. It returns the
        // index of a match, or -(insertion point)-1 when the host is absent. The insert is posted
        // to the UI thread, where the adapter's data is changed.
        int index = Collections.binarySearch(activity.foundHosts, host, new HostComparator(3));
        activity.runOnUiThread(new InsertHostRunnable(activity, index, host));
    }

    public static void insertHost(SubnetScannerActivity activity, int index, String host) {
        // A negative index from binarySearch encodes the insertion point
        activity.foundHosts.add(index < 0 ? -1 - index : index, host);
        activity.resultsAdapter.notifyDataSetChanged();
    }

    public static void showProgress(SubnetScannerActivity activity) {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    static void setButtonEnabled(SubnetScannerActivity activity, Button button, boolean enabled) {
        activity.runOnUiThread(new ViewStateRunnable(button, 3, enabled));
    }

    /**
     * Formats wlan0's hardware address as colon-separated two-digit uppercase hex, e.g. bytes 02
     * 00 AB give "02:00:AB", and %02X prints a negative byte as its unsigned value. It returns
     * null when wlan0 is absent, has no hardware address or any exception occurs. An empty address
     * gives an empty string because of the length check.
     */
    static String getMacAddress(SubnetScannerActivity activity) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (intf.getName().equalsIgnoreCase("wlan0")) {
                    byte[] mac = intf.getHardwareAddress();
                    if (mac==null) return null;
                    StringBuilder buf = new StringBuilder();
                    for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                    if (buf.length()>0) buf.deleteCharAt(buf.length()-1);
                    return buf.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int compareIpAddresses(String ip1, String ip2) {
        Long int1 = ipToLong(ip1);
        Long int2 = ipToLong(ip2);
        return (int1.compareTo(int2));
    }

    @Override
    public void onBackPressed() {
        // Back is routed to ActivityStarter.navigateBack without calling the superclass method.
        ActivityStarter.navigateBack(this);
    }

}
