package com.cyveto.activity;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.R;
import com.cyveto.activity.junk.MainJunkActivity;
import com.cyveto.cyveto.WifiMainActivity;
import com.cyveto.wifimanager.wifianalyzer.WifiManagerMainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import localserver.SettingsServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    @After
    public void endIconLoads() {
        Hubs.endLoads();
    }

    /** Taps each row of the list and names the screen that each tap starts. */
    static List<String> tapEachRow(RecyclerView list) {
        List<String> started = new ArrayList<>();
        Screens.rows(list, R.id.tvToolTitle);
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
            started.add(Hubs.started());
        }
        return started;
    }

    @Test
    public void theTwoListsShowTheShownToolsWithIconsAndEachRowOpensItsTool() throws Exception {
        try (SettingsServer server = new SettingsServer()) {
            Hubs.storeSettings(server);
            ExampleActivity home = Screens.start(ExampleActivity.class);

            assertEquals(Arrays.asList("WiFi Tools", "WiFi Password", "WiFi Manager", "Speed Checker"),
                    Screens.texts(home.wifiToolsList, R.id.tvToolTitle));
            assertEquals(Arrays.asList("Junk Cleaner", "Duplicate Files", "App Manager", "Battery Saver", "CPU Cooler", "Device Info"),
                    Screens.texts(home.otherToolsList, R.id.tvToolTitle));
            List<ImageView> icons = Screens.rows(home.wifiToolsList, R.id.imgToolIcon);
            Hubs.waitFor(() -> icons.stream().allMatch(icon -> icon.getDrawable() != null));
            assertTrue(icons.stream().allMatch(icon -> icon.getDrawable() != null));

            assertEquals(Arrays.asList(Hubs.name(WifiMainActivity.class), Hubs.name(WiFiPasswordActivity.class),
                    Hubs.name(WifiManagerMainActivity.class), Hubs.name(SpeedCheckerActivity.class)), tapEachRow(home.wifiToolsList));
            assertEquals(Arrays.asList(Hubs.name(MainJunkActivity.class), Hubs.name(DuplicateFilesActivity.class),
                    Hubs.name(AppMangerActivity.class), Hubs.name(BatteryMainActivity.class), Hubs.name(CpuCoolerActivity.class),
                    Hubs.name(DeviceInformationActivity.class)), tapEachRow(home.otherToolsList));
        }
    }

    @Test
    public void withNoSettingsStoredTheListsStayEmpty() {
        ExampleActivity home = Screens.start(ExampleActivity.class);
        assertEquals("Tools", ((TextView) ((ViewGroup) home.backView.getParent()).getChildAt(1)).getText().toString());
        assertNull(home.wifiToolsList.getAdapter());
        assertNull(home.otherToolsList.getAdapter());
    }
}
