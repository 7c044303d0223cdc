package com.cyveto.activity;

import static org.junit.Assert.*;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.R;
import com.cyveto.activity.junk.MainJunkActivity;
import com.cyveto.cyveto.WifiMainActivity;
import com.cyveto.gamebooster.example.gamebooster.activity.MainActivity;
import com.cyveto.model.GVAds_constant;
import com.cyveto.model.SettingModel;
import com.cyveto.wifimanager.wifianalyzer.WifiManagerMainActivity;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import localserver.SettingsServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawerActivityTest {

    @After
    public void endIconLoads() {
        Hubs.endLoads();
    }

    private static DrawerActivity drawerHome() throws Exception {
        try (SettingsServer server = new SettingsServer()) {
            Hubs.storeSettings(server);
        }
        return Screens.start(DrawerActivity.class);
    }

    @Test
    public void eachDrawerItemOpensItsScreenAndExitClosesTheApp() throws Exception {
        DrawerActivity home = drawerHome();
        NavigationView navigation = home.findViewById(R.id.navigationView);
        int[] items = {R.id.wifi_fragment, R.id.wifi_manager_fragment, R.id.junk_remover_fragment, R.id.speed_checker_fragment,
                R.id.duplicate_fragment, R.id.app_manger_fragment, R.id.privacy_fragment};
        List<String> started = new ArrayList<>();
        for (int item : items) {
            navigation.getMenu().performIdentifierAction(item, 0);
            started.add(Hubs.started());
        }
        assertEquals(Arrays.asList(Hubs.name(WifiMainActivity.class), Hubs.name(WifiManagerMainActivity.class),
                Hubs.name(MainJunkActivity.class), Hubs.name(SpeedCheckerActivity.class), Hubs.name(DuplicateFilesActivity.class),
                Hubs.name(AppMangerActivity.class), Hubs.name(PrivacyPolicyActivity.class)), started);
        assertFalse(home.isFinishing());
        navigation.getMenu().performIdentifierAction(R.id.exist_button_fragment, 0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void theMenuButtonOpensAndClosesTheDrawerAndTheAnimationTakesOneClick() throws Exception {
        DrawerActivity home = drawerHome();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        home.findViewById(R.id.menu_button).performClick();
        Screens.idle(1000);
        assertTrue(drawer.isOpen());
        home.findViewById(R.id.menu_button).performClick();
        Screens.idle(1000);
        assertFalse(drawer.isOpen());

        DrawerActivity.menuAnimation.performClick();
        assertFalse(DrawerActivity.menuAnimation.isClickable());
    }

    @Test
    public void theHomeGridAndButtonsOpenTheirToolsAndTheGameBoosterShowsWhenTheSettingsSaySo() throws Exception {
        DrawerActivity home = drawerHome();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("WiFi Tools", "WiFi Password", "WiFi Manager", "Speed Checker"), Screens.texts(grid, R.id.tvToolTitle));
        assertEquals(Arrays.asList(Hubs.name(WifiMainActivity.class), Hubs.name(WiFiPasswordActivity.class),
                Hubs.name(WifiManagerMainActivity.class), Hubs.name(SpeedCheckerActivity.class)), ExampleActivityTest.tapEachRow(grid));

        int[] buttons = {R.id.wifiMainButton, R.id.speedCheckerButton, R.id.appManagerButton, R.id.batteryButton, R.id.wifiManagerButton,
                R.id.junkCleanerButton, R.id.cpuCoolerButton, R.id.duplicateFilesButton, R.id.gameBoosterFab};
        List<String> started = new ArrayList<>();
        for (int button : buttons) {
            home.findViewById(button).performClick();
            started.add(Hubs.started());
        }
        assertEquals(Arrays.asList(Hubs.name(WifiMainActivity.class), Hubs.name(SpeedCheckerActivity.class), Hubs.name(AppMangerActivity.class),
                Hubs.name(BatteryMainActivity.class), Hubs.name(WifiManagerMainActivity.class), Hubs.name(MainJunkActivity.class),
                Hubs.name(CpuCoolerActivity.class), Hubs.name(DuplicateFilesActivity.class), Hubs.name(MainActivity.class)), started);
        assertEquals(View.VISIBLE, home.findViewById(R.id.gameBoosterFab).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.toolsGrid).getVisibility());

        SettingModel settings = GVAds_constant.getData(RuntimeEnvironment.getApplication());
        settings.getData().setIsGameBooster(false);
        GVAds_constant.setData(RuntimeEnvironment.getApplication(), settings);
        assertEquals(View.GONE, Screens.start(DrawerActivity.class).findViewById(R.id.gameBoosterFab).getVisibility());
    }

    @Test
    public void withNoSettingsStoredTheGridIsEmptyAndTheDrawerStillOpensATool() {
        DrawerActivity home = Screens.start(DrawerActivity.class);
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.gameBoosterFab).getVisibility());
        ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.wifi_fragment, 0);
        assertEquals(Hubs.name(WifiMainActivity.class), Hubs.started());
    }
}
