package com.cyveto.wifimanager.wifianalyzer;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyveto.R;
import com.google.android.material.navigation.NavigationView;

import app.shortcuts.ActivityMenuHolder;
import app.shortcuts.MenuActions;
import core.ChannelController;
import filteradapter.FilterAdapter;
import menu.NavigationMenu;
import menu.NavigationMenuController;
import scanner.Scanner;
import settings.Settings;

/**
 * The Wi-Fi analyser: a drawer of its screens, and options to filter, pause scanning and choose
 * the band.
 */
public class WifiManagerMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public NavigationMenuController navigationMenuController;

    private final ActivityMenuHolder menuHolder = new ActivityMenuHolder();
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_manager_main);
        Toolbar toolbar = findViewById(R.id.analyzerToolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.analyzerDrawer);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        navigationView = findViewById(R.id.analyzerNavigation);
        navigationView.setNavigationItemSelectedListener(this);
        navigationMenuController = new NavigationMenuController(navigationView);

        Settings settings = new Settings(this);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ChannelController.INSTANCE.init(this, settings, new Scanner(wifiManager), new FilterAdapter());
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        NavigationMenu start = settings.getSelectedMenu();
        if (!start.getMenuAction().isCheckable()) {
            start = NavigationMenu.ACCESS_POINTS;
        }
        onNavigationItemSelected(navigationView.getMenu().findItem(start.ordinal()));
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        drawerLayout.closeDrawer(GravityCompat.START);
        NavigationMenu navigationMenu = NavigationMenu.values()[menuItem.getItemId()];
        navigationMenu.getMenuAction().perform(this, menuItem, navigationMenu);
        return navigationMenu.getMenuAction().isCheckable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChannelController.INSTANCE.getScanner().start();
    }

    @Override
    protected void onPause() {
        ChannelController.INSTANCE.getScanner().stop();
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menuHolder.inflate(this, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean running = ChannelController.INSTANCE.getScanner().isRunning();
        menu.findItem(R.id.action_scanner).setTitle(running ? R.string.action_scanner_pause : R.string.action_scanner_resume);
        int band = ChannelController.INSTANCE.getSettings().getWifiBand().ordinal();
        menu.findItem(new int[]{R.id.action_band_2ghz, R.id.action_band_5ghz, R.id.action_band_6ghz}[band]).setChecked(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_filter) {
            MenuActions.getFilterDialogAction().invoke();
        } else if (id == R.id.action_scanner) {
            MenuActions.getToggleAction().invoke();
        } else if (id == R.id.action_band_2ghz) {
            MenuActions.getGhz2Action().invoke();
        } else if (id == R.id.action_band_5ghz) {
            MenuActions.getGhz5Action().invoke();
        } else if (id == R.id.action_band_6ghz) {
            MenuActions.getGhz6Action().invoke();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Redraws what depends on the band, the filters and the scanner state. */
    public void update() {
        updateActionBar();
        invalidateOptionsMenu();
    }

    /** The subtitle names the band on the channel screen and tells when scanning is paused. */
    public void updateActionBar() {
        String subtitle = null;
        if (navigationMenuController.getCurrentMenu() == NavigationMenu.CHANNEL_RATING) {
            subtitle = getString(ChannelController.INSTANCE.getSettings().getWifiBand().getTextResource());
        }
        if (!ChannelController.INSTANCE.getScanner().isRunning()) {
            subtitle = subtitle == null ? getString(R.string.scanner_paused) : subtitle + " · " + getString(R.string.scanner_paused);
        }
        getSupportActionBar().setSubtitle(subtitle);
    }
}
