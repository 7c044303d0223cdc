package com.cyveto.wifimanager.wifianalyzer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.cyveto.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import menu.NavigationMenu;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WifiManagerMainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private ActivityController<WifiManagerMainActivity> controller;

    @After
    public void destroy() {
        controller.pause().stop().destroy();
    }

    static ScanResult network(String ssid, int frequency, int level, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "00:11:22:33:44:" + Integer.toHexString(ssid.hashCode() & 0xff);
        result.frequency = frequency;
        result.level = level;
        result.capabilities = capabilities;
        return result;
    }

    /** Five networks: three on 2.4 GHz channels 1 and 6, one on 5 GHz channel 36, one on 6 GHz channel 5. */
    static List<ScanResult> networks() {
        return new ArrayList<>(Arrays.asList(
                network("Home", 2412, -50, "[WPA2-PSK-CCMP][ESS]"),
                network("Office", 2437, -70, "[WPA-PSK-TKIP][WPS]"),
                network("Cafe", 2437, -90, "[ESS]"),
                network("Lab5", 5180, -60, "[WPA3-SAE-CCMP]"),
                network("Six", 5975, -65, "[WPA3-SAE-CCMP]")));
    }

    private WifiManagerMainActivity start(List<ScanResult> results) {
        shadowOf(wifi).setScanResults(results);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildActivity(WifiManagerMainActivity.class, new Intent(app, WifiManagerMainActivity.class)).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void open(WifiManagerMainActivity activity, NavigationMenu entry) {
        activity.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView)
                activity.findViewById(R.id.analyzerNavigation)).getMenu().findItem(entry.ordinal()));
        idle();
    }

    private static Fragment shown(WifiManagerMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.analyzer_fragment);
    }

    /** SSIDs of the access-point list, in order. */
    private static List<String> accessPoints(WifiManagerMainActivity activity) {
        ListView list = (ListView) shown(activity).getView();
        List<String> ssids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            ssids.add(((TextView) row.findViewById(R.id.accessPointSsid)).getText().toString());
        }
        return ssids;
    }

    /** Rows of the channel rating: "channel:count:stars". */
    private static List<String> channelRows(WifiManagerMainActivity activity) {
        ListView list = shown(activity).getView().findViewById(R.id.channelRatingView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.channelNumber)).getText() + ":"
                    + ((TextView) row.findViewById(R.id.accessPointCount)).getText() + ":"
                    + (int) ((RatingBar) row.findViewById(R.id.channelRating)).getRating());
        }
        return rows;
    }

    private static String bestChannels(WifiManagerMainActivity activity) {
        return ((TextView) shown(activity).getView().findViewById(R.id.channelRatingBestChannels)).getText().toString();
    }

    @Test
    public void channelRatingListsTheBandsChannelsWithCountsAndStarsAndNamesTheBest() {
        WifiManagerMainActivity activity = start(networks());
        open(activity, NavigationMenu.CHANNEL_RATING);
        // US: channels 1-11; Home (strong) on 1 reaches 1-4, Office and Cafe on 6 reach 3-9
        assertEquals(Arrays.asList("1:1:1", "2:1:1", "3:3:1", "4:3:1", "5:2:3", "6:2:3", "7:2:3", "8:2:3", "9:2:3",
                "10:0:5", "11:0:5"), channelRows(activity));
        assertEquals("10, 11", bestChannels(activity));
        assertEquals("Channel rating", activity.getTitle().toString());
        assertEquals("Channel rating", ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.analyzerToolbar)).getTitle().toString());
        assertEquals("2.4 GHz", activity.getSupportActionBar().getSubtitle().toString());
    }

    @Test
    public void aBusyBandNamesNoBestChannelAndPointsToFiveGhz() {
        WifiManagerMainActivity activity = start(new ArrayList<>(Arrays.asList(network("A", 2412, -50, ""),
                network("B", 2437, -50, ""), network("C", 2462, -50, ""))));
        open(activity, NavigationMenu.CHANNEL_RATING);
        assertEquals("No channel is free enough. Try a band your router also supports: 5 GHz", bestChannels(activity));
    }

    @Test
    public void bandMenuSwitchesTheChannelRatingToTheChosenBand() {
        WifiManagerMainActivity activity = start(networks());
        open(activity, NavigationMenu.CHANNEL_RATING);
        shadowOf(activity).clickMenuItem(R.id.action_band_5ghz);
        idle();
        List<String> rows = channelRows(activity);
        assertEquals(25, rows.size());
        assertEquals(Arrays.asList("36:1:2", "40:0:5"), rows.subList(0, 2));
        // at most 11 channels are named
        assertEquals("40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, ...", bestChannels(activity));
        assertEquals("5 GHz", activity.getSupportActionBar().getSubtitle().toString());
    }

    private static AlertDialog openFilter(WifiManagerMainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    private static void tap(AlertDialog dialog, int... options) {
        for (int option : options) {
            dialog.findViewById(option).performClick();
        }
    }

    @Test
    public void filterChoicesChangeTheAccessPointListAndResetClearsThem() {
        WifiManagerMainActivity activity = start(networks());
        assertEquals(Arrays.asList("Home", "Lab5", "Six", "Office", "Cafe"), accessPoints(activity));

        AlertDialog dialog = openFilter(activity);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.filterSection3).getVisibility());
        tap(dialog, R.id.filterOptionStrengthNone);
        assertEquals(app.getColor(R.color.filterNotSelected),
                ((TextView) dialog.findViewById(R.id.filterOptionStrengthNone)).getCurrentTextColor());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Home", "Lab5", "Six", "Office"), accessPoints(activity));

        dialog = openFilter(activity);
        tap(dialog, R.id.filterOptionWPA3, R.id.band5);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Home", "Office"), accessPoints(activity));

        dialog = openFilter(activity);
        ((TextView) dialog.findViewById(R.id.filterSSIDtext)).setText(" Lab Off ");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Office"), accessPoints(activity));

        dialog = openFilter(activity);
        assertEquals("Lab Off", ((TextView) dialog.findViewById(R.id.filterSSIDtext)).getText().toString());
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("Home", "Lab5", "Six", "Office", "Cafe"), accessPoints(activity));
    }

    @Test
    public void closeDropsUnsavedChoicesAndTheLastChoiceOfASetStays() {
        WifiManagerMainActivity activity = start(networks());
        AlertDialog dialog = openFilter(activity);
        tap(dialog, R.id.filterOptionWPA3);
        press(dialog, AlertDialog.BUTTON_NEUTRAL);
        dialog = openFilter(activity);
        assertEquals(app.getColor(R.color.filterSelected),
                ((TextView) dialog.findViewById(R.id.filterOptionWPA3)).getCurrentTextColor());
        // 2.4 and 5 GHz go; 6 GHz, the last band left, cannot
        tap(dialog, R.id.band24, R.id.band5, R.id.band6);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Six"), accessPoints(activity));
    }

    @Test
    public void theBandFilterIsOfferedOnlyOnTheAccessPointList() {
        WifiManagerMainActivity activity = start(networks());
        open(activity, NavigationMenu.CHANNEL_RATING);
        AlertDialog dialog = openFilter(activity);
        assertEquals(View.GONE, dialog.findViewById(R.id.filterSection3).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.filterSection0).getVisibility());
    }

    @Test
    public void pauseStopsScanningUntilResumed() {
        WifiManagerMainActivity activity = start(networks());
        shadowOf(activity).clickMenuItem(R.id.action_scanner);
        assertEquals("paused", activity.getSupportActionBar().getSubtitle().toString());
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(network("New", 2412, -40, ""))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(5, accessPoints(activity).size());

        shadowOf(activity).clickMenuItem(R.id.action_scanner);
        assertNull(activity.getSupportActionBar().getSubtitle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Arrays.asList("New"), accessPoints(activity));
    }

    @Test
    public void tappingAnAccessPointShowsItsDetails() {
        WifiManagerMainActivity activity = start(networks());
        ListView list = (ListView) shown(activity).getView();
        list.getAdapter().getView(1, null, list).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Lab5", ((TextView) dialog.findViewById(R.id.detailSsid)).getText().toString());
        assertEquals("[WPA3-SAE-CCMP]", ((TextView) dialog.findViewById(R.id.detailSecurity)).getText().toString());
        // the OK button shows on the dialog
        android.util.TypedValue background = new android.util.TypedValue();
        dialog.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertNotEquals(background.data, ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).getCurrentTextColor());
    }

    @Test
    public void eachDrawerItemOpensItsScreenOrAction() {
        WifiManagerMainActivity activity = start(networks());
        View content = activity.findViewById(R.id.analyzer_content);
        open(activity, NavigationMenu.ABOUT);
        assertTrue(shown(activity) instanceof about.AboutFragment);
        assertTrue(((TextView) shown(activity).getView()).getText().toString().startsWith("Cyveto 1.0-SNAPSHOT\n"));
        open(activity, NavigationMenu.COMPASS);
        assertTrue(shown(activity) instanceof compass.CompassFragment);
        open(activity, NavigationMenu.TOOLS);
        assertTrue(shown(activity) instanceof tools.ToolsFragment);
        assertEquals(View.VISIBLE, content.getVisibility());

        open(activity, NavigationMenu.RATE);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals("market://details?id=com.cyveto", shadowOf(activity).getNextStartedActivity().getDataString());
        open(activity, NavigationMenu.SHARE);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.cyveto"));
        open(activity, NavigationMenu.FEEDBACK);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());

        open(activity, NavigationMenu.ACCESS_POINTS);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(5, accessPoints(activity).size());
    }

    @Test
    public void exportSendsTheScanListToAnAppThatTakesIt() {
        WifiManagerMainActivity activity = start(networks());
        open(activity, NavigationMenu.EXPORT);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.export_no_app), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        android.content.pm.ResolveInfo handler = new android.content.pm.ResolveInfo();
        handler.activityInfo = new android.content.pm.ActivityInfo();
        handler.activityInfo.packageName = "com.example.mail";
        handler.activityInfo.name = "Send";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), handler);
        open(activity, NavigationMenu.EXPORT);
        Intent export = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, export.getAction());
        String text = export.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(6, text.split("\n").length);
        assertTrue(text, text.contains("Lab5|" + networks().get(3).BSSID + "|-60|36|5180|[WPA3-SAE-CCMP]"));
        // the screen stays as it was
        assertEquals(5, accessPoints(activity).size());
    }

    @Test
    public void exportOfAnEmptyScanOnlyTellsSo() {
        WifiManagerMainActivity activity = start(new ArrayList<>());
        open(activity, NavigationMenu.EXPORT);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.export_no_data), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSecurityFilterTellsWpaFromWpa2AndOpenNetworks() {
        WifiManagerMainActivity activity = start(networks());
        AlertDialog dialog = openFilter(activity);
        // Office is the only WPA network, and also offers WPS
        tap(dialog, R.id.filterOptionWPA);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(5, accessPoints(activity).size());
        dialog = openFilter(activity);
        tap(dialog, R.id.filterOptionWPS, R.id.filterOptionNone);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Home", "Lab5", "Six"), accessPoints(activity));
    }

    @Test
    public void theChannelsFollowTheCountry() {
        app.getSharedPreferences("wifi_analyzer", Context.MODE_PRIVATE).edit().putString("country_code", "de").commit();
        WifiManagerMainActivity activity = start(networks());
        open(activity, NavigationMenu.CHANNEL_RATING);
        List<String> rows = channelRows(activity);
        assertEquals(13, rows.size());
        assertEquals("13:0:5", rows.get(12));
        assertEquals("10, 11, 12, 13", bestChannels(activity));
    }
}
