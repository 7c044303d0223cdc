package com.cyveto.cyveto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.compat.MonitorService;
import app.compat.PreferenceStore;
import java.net.InetAddress;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiMainActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MonitorService.isRunning = false;
        MonitorService.isNotificationServiceRunning = false;
        connect(-60);
    }

    /** The Wi-Fi state the tests give: a 5 GHz connection on the loopback range. */
    static void connect(int rssi) throws Exception {
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"));
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setLinkSpeed(144);
        shadowOf(info).setFrequency(5180);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = ip(127, 0, 0, 1);
        dhcp.netmask = ip(255, 255, 255, 0);
        dhcp.dns1 = ip(127, 0, 0, 53);
        dhcp.dns2 = ip(127, 0, 0, 54);
        dhcp.ipAddress = ip(127, 0, 0, 5);
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    /** DhcpInfo's addresses hold the first byte lowest. */
    static int ip(int a, int b, int c, int d) {
        return a | b << 8 | c << 16 | d << 24;
    }

    private WifiMainActivity start() {
        return Robolectric.buildActivity(WifiMainActivity.class).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void cardsShowTheConnectionAndRefreshAtTheCardSetting() throws Exception {
        new PreferenceStore(app).putString("card_update_freq", "3000");
        WifiMainActivity activity = start();
        assertEquals("HomeNet", text(activity.connectionValues[0]));
        assertEquals("aa:bb:cc:dd:ee:ff", text(activity.connectionValues[1]));
        assertEquals("127.0.0.5", text(activity.connectionValues[2]));
        assertEquals("-60 dBm", text(activity.connectionValues[4]));
        assertEquals("80 %", text(activity.connectionValues[5]));
        assertEquals("144 Mbps", text(activity.connectionValues[6]));
        assertEquals("5180 MHz", text(activity.connectionValues[9]));
        assertEquals("36", text(activity.connectionValues[10]));
        assertEquals("5 GHz", text(activity.connectionValues[11]));
        assertEquals("127.0.0.1", text(activity.networkValues[0]));
        assertEquals("255.255.255.0", text(activity.networkValues[1]));
        assertEquals("127.0.0.53", text(activity.networkValues[2]));
        assertEquals("127.0.0.54", text(activity.networkValues[3]));
        assertEquals("127.0.0.255", text(activity.networkValues[6]));

        connect(-75);
        idle(1000);
        assertEquals("-60 dBm", text(activity.connectionValues[4]));
        idle(2000);
        assertEquals("-75 dBm", text(activity.connectionValues[4]));
        assertEquals("50 %", text(activity.connectionValues[5]));
    }

    @Test
    public void aLongPressCopiesTheValueOfItsOwnRow() {
        WifiMainActivity activity = start();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        int pressed = 0;
        for (int card : new int[]{R.id.connectionCard, R.id.networkCard}) {
            ViewGroup rows = activity.findViewById(card);
            // child 0 is the card's title
            for (int i = 1; i < rows.getChildCount(); i++) {
                String value = text(rows.getChildAt(i).findViewById(R.id.infoValue));
                clipboard.setText("");
                assertTrue(rows.getChildAt(i).performLongClick());
                assertEquals("row " + i, value, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                pressed++;
            }
        }
        // one row for each of the 18 + 17 handlers of the two listeners
        assertEquals(35, pressed);
        ((ViewGroup) activity.findViewById(R.id.connectionCard)).getChildAt(1).performLongClick();
        assertEquals(activity.getString(R.string.wifi_copied, "HomeNet"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theToolButtonOpensTheNetworkTools() {
        WifiMainActivity activity = start();
        activity.findViewById(R.id.toolButton).performClick();
        assertEquals("com.cyveto.cyveto.ToolsActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theScreenTakesTheStoredLanguageAsItsLocale() {
        java.util.Locale system = app.getResources().getConfiguration().getLocales().get(0);
        new PreferenceStore(app).putString("app_language_list", "fr");
        assertEquals(java.util.Locale.FRENCH, start().getResources().getConfiguration().getLocales().get(0));
        new PreferenceStore(app).putString("app_language_list", "default_lang");
        assertEquals(system, start().getResources().getConfiguration().getLocales().get(0));
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLocationDialogAsksForThePermissionOrExplainsWhatStaysHidden() {
        WifiMainActivity activity = start();
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(WifiMainActivity.LOCATION_REQUEST, shadowOf(activity).getLastRequestedPermission().requestCode);

        activity = start();
        click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.wifi_location_hidden_values), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeniedPermissionShowsThePermissionDialogUntilToldNeverTo() {
        WifiMainActivity activity = start();
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        activity.onRequestPermissionsResult(WifiMainActivity.LOCATION_REQUEST, permissions, denied);
        AlertDialog dialog = latestDialog();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.wifi_permission_hint), ShadowToast.getTextOfLatestToast());

        activity.onRequestPermissionsResult(WifiMainActivity.LOCATION_REQUEST, permissions, denied);
        click(latestDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(app.getSharedPreferences("app_settings", 0).getBoolean("NeverShowPermissionDialog", false));

        ShadowDialog.reset();
        activity.onRequestPermissionsResult(WifiMainActivity.LOCATION_REQUEST, permissions, denied);
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withLocationOffTheGeoDialogHintsUntilToldNeverTo() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        WifiMainActivity activity = start();
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.wifi_geo_hint), ShadowToast.getTextOfLatestToast());

        start();
        click(latestDialog(), DialogInterface.BUTTON_NEUTRAL);
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        new PreferenceStore(app).putBoolean("NeverShowGeoDialog", false);
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
