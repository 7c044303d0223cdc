package com.cyveto.cyveto;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.preference.PreferenceManager;

import java.net.Inet6Address;

import app.compat.ConnectionCardLongClickListener;
import app.compat.MonitorService;
import app.compat.NetworkCardLongClickListener;
import app.compat.PermissionDialogClickListener;
import app.compat.PreferenceStore;
import app.compat.SettingsChangeListener;
import app.compat.ToolClickListener;
import app.compat.WifiDialogClickListener;
import app.locale.LocaleUtils;
import app.ui.fonts.FontApplier;

/**
 * The Wi-Fi main tool: the current connection's details as the Wi-Fi and connectivity managers
 * give them, on two cards that refresh every card_update_freq ms. A long press on a row copies
 * its value; ConnectionCardLongClickListener serves the connection card,
 * NetworkCardLongClickListener the network card.
 */
public class WifiMainActivity extends AppCompatActivity {

    /** The request code of the location permission, as WifiDialogClickListener asks for it. */
    public static final int LOCATION_REQUEST = 123;

    TextView[] connectionValues;
    TextView[] networkValues;

    private PreferenceStore store;
    /** Held here because SharedPreferences keeps its listeners only weakly. */
    private SettingsChangeListener settingsListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            updateCards();
            handler.postDelayed(this, Integer.parseInt(store.getString("card_update_freq", "1000")));
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleUtils.withLocale(base, new PreferenceStore(base).getString("app_language_list", "default_lang")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        store = new PreferenceStore(getApplicationContext());
        connectionValues = addRows(R.id.connectionCard, R.array.wifi_connection_labels, false);
        networkValues = addRows(R.id.networkCard, R.array.wifi_network_labels, true);
        new FontApplier(this).applyFont(this, store.getString("app_font_list", "fonts/Gilroy-Semibold.ttf"));

        findViewById(R.id.toolButton).setOnClickListener(new ToolClickListener(this, 5));
        findViewById(R.id.routerButton).setOnClickListener(v -> startActivity(new Intent(this, RouterSetupActivity.class)));
        findViewById(R.id.settingsButton).setOnClickListener(v -> startActivity(new Intent(this, WifiSettingsActivity.class)));

        settingsListener = new SettingsChangeListener(this);
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(settingsListener);
        askLocationPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (store.getBoolean("keep_screen_on_checkbox", true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        Intent monitor = new Intent(this, MonitorService.class);
        if (!store.getBoolean("notification_switch", true)) {
            stopService(monitor);
        } else if (!MonitorService.isRunning) {
            ContextCompat.startForegroundService(this, monitor);
        }
        handler.post(refresh);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(refresh);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(settingsListener);
        super.onDestroy();
    }

    /** Adds a label/value row to the card for each label; returns the value views. */
    private TextView[] addRows(int cardId, int labelsId, boolean networkCard) {
        ViewGroup card = findViewById(cardId);
        String[] labels = getResources().getStringArray(labelsId);
        TextView[] values = new TextView[labels.length];
        for (int i = 0; i < labels.length; i++) {
            View row = getLayoutInflater().inflate(R.layout.wifi_info_row, card, false);
            ((TextView) row.findViewById(R.id.infoLabel)).setText(labels[i]);
            values[i] = row.findViewById(R.id.infoValue);
            row.setOnLongClickListener(networkCard ? new NetworkCardLongClickListener(this, i) : new ConnectionCardLongClickListener(this, i));
            card.addView(row);
        }
        return values;
    }

    void updateCards() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        int rssi = info.getRssi();
        int frequency = info.getFrequency();
        boolean q = Build.VERSION.SDK_INT >= 29;
        String[] connection = {ssid(info), info.getBSSID(), Formatter.formatIpAddress(info.getIpAddress()),
                info.getMacAddress(), rssi + " dBm", signalQuality(rssi) + " %", info.getLinkSpeed() + " Mbps",
                q ? info.getTxLinkSpeedMbps() + " Mbps" : "", q ? info.getRxLinkSpeedMbps() + " Mbps" : "",
                frequency + " MHz", frequency > 0 ? String.valueOf(channel(frequency)) : "", frequency > 0 ? band(frequency) : "",
                String.valueOf(info.getNetworkId()), yesNo(info.getHiddenSSID()), info.getSupplicantState().name(),
                getResources().getStringArray(R.array.wifi_states)[wifi.getWifiState()],
                yesNo(wifi.is5GHzBandSupported()),
                yesNo(getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT))};
        setTexts(connectionValues, connection);

        DhcpInfo dhcp = wifi.getDhcpInfo();
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo active = connectivity.getActiveNetworkInfo();
        Network network = Build.VERSION.SDK_INT >= 23 ? connectivity.getActiveNetwork() : null;
        LinkProperties link = network == null ? null : connectivity.getLinkProperties(network);
        NetworkCapabilities capabilities = network == null ? null : connectivity.getNetworkCapabilities(network);
        String[] net = {ip(dhcp.gateway), ip(dhcp.netmask), ip(dhcp.dns1), ip(dhcp.dns2), ip(dhcp.serverAddress),
                dhcp.leaseDuration + " s", ip(dhcp.ipAddress | ~dhcp.netmask), ipv6(link),
                link == null ? "" : link.getInterfaceName(), active == null ? "" : active.getTypeName(),
                yesNo(active != null && active.isConnected()), yesNo(connectivity.isActiveNetworkMetered()),
                capabilities == null ? "" : yesNo(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)),
                capabilities == null ? "" : capabilities.getLinkDownstreamBandwidthKbps() + " Kbps",
                capabilities == null ? "" : capabilities.getLinkUpstreamBandwidthKbps() + " Kbps",
                link == null || Build.VERSION.SDK_INT < 28 ? "" : yesNo(link.isPrivateDnsActive()),
                link == null || !q ? "" : String.valueOf(link.getMtu())};
        setTexts(networkValues, net);
    }

    private static void setTexts(TextView[] views, String[] texts) {
        for (int i = 0; i < views.length; i++) {
            views[i].setText(texts[i]);
        }
    }

    private String yesNo(boolean value) {
        return getString(value ? R.string.wifi_yes : R.string.wifi_no);
    }

    private static String ip(int address) {
        return Formatter.formatIpAddress(address);
    }

    private static String ipv6(LinkProperties link) {
        if (link != null) {
            for (LinkAddress address : link.getLinkAddresses()) {
                if (address.getAddress() instanceof Inet6Address) {
                    return address.getAddress().getHostAddress();
                }
            }
        }
        return "";
    }

    /** The SSID without the quotes that WifiInfo puts around a UTF-8 name. */
    public static String ssid(WifiInfo info) {
        String ssid = info.getSSID();
        return ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"") ? ssid.substring(1, ssid.length() - 1) : ssid;
    }

    /** 0 % at -100 dBm or less, 100 % at -50 dBm or more, linear between. */
    public static int signalQuality(int rssi) {
        return Math.max(0, Math.min(100, 2 * (rssi + 100)));
    }

    static int channel(int frequency) {
        if (frequency == 2484) {
            return 14;
        }
        if (frequency < 3000) {
            return (frequency - 2407) / 5;
        }
        return frequency < 5925 ? (frequency - 5000) / 5 : (frequency - 5950) / 5;
    }

    static String band(int frequency) {
        return frequency < 3000 ? "2.4 GHz" : frequency < 5925 ? "5 GHz" : "6 GHz";
    }

    /** The long-press handlers' shared work: the value goes to the clipboard. */
    private void copyValue(TextView value) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.wifi_main_title), value.getText()));
        Toast.makeText(this, getString(R.string.wifi_copied, value.getText()), Toast.LENGTH_SHORT).show();
    }

    /** Asks for the location permission that the SSID and BSSID need, unless told never to. */
    private void askLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showGeoDialog();
        } else if (store.getBoolean("NeverShowPermissionDialog", false)) {
            return;
        } else if (Build.VERSION.SDK_INT >= 30) {
            new AlertDialog.Builder(this).setTitle(R.string.wifi_location_title).setMessage(R.string.wifi_location_message)
                    .setPositiveButton(R.string.wifi_allow, new WifiDialogClickListener(this, 2))
                    .setNegativeButton(R.string.wifi_deny, new WifiDialogClickListener(this, 3)).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
        }
    }

    /** Without location services Android hides the SSID too. */
    private void showGeoDialog() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (!store.getBoolean("NeverShowGeoDialog", false) && !LocationManagerCompat.isLocationEnabled(locationManager)) {
            new AlertDialog.Builder(this).setTitle(R.string.wifi_geo_title).setMessage(R.string.wifi_geo_message)
                    .setPositiveButton(R.string.wifi_ok, new WifiDialogClickListener(this, 0))
                    .setNeutralButton(R.string.wifi_never_show, new WifiDialogClickListener(this, 1)).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != LOCATION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateCards();
            showGeoDialog();
        } else if (!store.getBoolean("NeverShowPermissionDialog", false)) {
            new AlertDialog.Builder(this).setTitle(R.string.wifi_location_title).setMessage(R.string.wifi_permission_message)
                    .setPositiveButton(R.string.wifi_ok, new PermissionDialogClickListener(this, 0))
                    .setNeutralButton(R.string.wifi_never_show, new PermissionDialogClickListener(this, 1)).show();
        }
    }

    public static void onToolButtonClick(WifiMainActivity activity) {
        activity.startActivity(new Intent(activity, ToolsActivity.class));
    }

    public static void onItemLongClick0(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[0]);
    }

    public static void onItemLongClick1(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[1]);
    }

    public static void onItemLongClick2(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[2]);
    }

    public static void onItemLongClick3(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[3]);
    }

    public static void onItemLongClick4(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[4]);
    }

    public static void onItemLongClick5(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[5]);
    }

    public static void onItemLongClick6(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[6]);
    }

    public static void onItemLongClick7(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[7]);
    }

    public static void onItemLongClick8(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[8]);
    }

    public static void onItemLongClick9(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[9]);
    }

    public static void onItemLongClick10(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[10]);
    }

    public static void onItemLongClick11(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[11]);
    }

    public static void onItemLongClick12(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[12]);
    }

    public static void onItemLongClick13(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[13]);
    }

    public static void onItemLongClick14(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[14]);
    }

    public static void onItemLongClick15(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[15]);
    }

    public static void onItemLongClick16(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[16]);
    }

    public static void onItemLongClick17(WifiMainActivity activity) {
        activity.copyValue(activity.connectionValues[17]);
    }

    public static void onLongClickCase0(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[0]);
    }

    public static void onLongClickCase1(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[1]);
    }

    public static void onLongClickCase2(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[2]);
    }

    public static void onLongClickCase3(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[3]);
    }

    public static void onLongClickCase4(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[4]);
    }

    public static void onLongClickCase5(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[5]);
    }

    public static void onLongClickCase6(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[6]);
    }

    public static void onLongClickCase7(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[7]);
    }

    public static void onLongClickCase8(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[8]);
    }

    public static void onLongClickCase9(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[9]);
    }

    public static void onLongClickCase10(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[10]);
    }

    public static void onLongClickCase11(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[11]);
    }

    public static void onLongClickCase12(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[12]);
    }

    public static void onLongClickCase13(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[13]);
    }

    public static void onLongClickCase14(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[14]);
    }

    public static void onLongClickCase15(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[15]);
    }

    public static void onLongClickDefault(WifiMainActivity activity) {
        activity.copyValue(activity.networkValues[16]);
    }
}
