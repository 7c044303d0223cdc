/*
 * Acts as the home screen that hosts a navigation graph in nav_host_fragment inside a
 * DrawerLayout. A menu button opens and closes the drawer, and a Lottie menu animation starts
 * playing at once. Drawer menu taps do not navigate the graph: each known item id starts a
 * separate activity through ActivityStarter, and the exit item closes the app through it. The menu
 * animation sits in a public static field so that UnclickableListener can reach it.
 */
package com.cyveto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.cyveto.R;
import com.cyveto.activity.junk.MainJunkActivity;
import com.cyveto.wifimanager.wifianalyzer.WifiManagerMainActivity;
import com.cyveto.cyveto.WifiMainActivity;

import util.ActivityStarter;

public class DrawerActivity extends AppCompatActivity {

    ImageView menuButton;
    /**
     * Because the field is static, it holds the view of the most recently created DrawerActivity.
     */
    public static LottieAnimationView menuAnimation;
    static String defaultTitle = "";


    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        menuButton = findViewById(R.id.menu_button);
        menuAnimation = findViewById(R.id.lotti_menu_button);

        // The animation starts playing immediately, and its click listener turns off further
        // clicks after the first tap.
        menuAnimation.playAnimation();
        menuAnimation.setOnClickListener(new UnclickableListener());
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);

        NavigationView navigationView = findViewById(R.id.navigationView);


                new AppBarConfiguration.Builder(R.id.wifi_manager_fragment, R.id.app_manger_fragment
                ,R.id.privacy_fragment,R.id.exist_button_fragment,R.id.nav_home)
                        .setOpenableLayout(drawerLayout);
        // setupWithNavController installs its own item listener on the NavigationView; the
        // listener set just below replaces it, so drawer taps follow those branches instead of the
        // navigation graph.
        NavigationUI.setupWithNavController(navigationView, Navigation.findNavController(this, R.id.nav_host_fragment));

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // on item selected from drawer
                if (item.getItemId() == R.id.wifi_fragment) {
                   Intent intent = new Intent(DrawerActivity.this, WifiMainActivity.class);
                   ActivityStarter.startActivity(DrawerActivity.this, intent);
                } else if (item.getItemId() == R.id.wifi_manager_fragment) {
                   Intent intent = new Intent(DrawerActivity.this, WifiManagerMainActivity.class);
                   ActivityStarter.startActivity(DrawerActivity.this, intent);
                }  else if (item.getItemId() == R.id.junk_remover_fragment) {
                   Intent intent = new Intent(DrawerActivity.this, MainJunkActivity.class);
                   ActivityStarter.startActivity(DrawerActivity.this, intent);
                } else if (item.getItemId() == R.id.speed_checker_fragment) {
                    Intent intent = new Intent(DrawerActivity.this, SpeedCheckerActivity.class);
                    ActivityStarter.startActivity(DrawerActivity.this, intent);
                } else if (item.getItemId() == R.id.duplicate_fragment) {
                   Intent intent = new Intent(DrawerActivity.this, DuplicateFilesActivity.class);
                   ActivityStarter.startActivity(DrawerActivity.this, intent);
                } else if (item.getItemId() == R.id.app_manger_fragment) {
                   Intent intent = new Intent(DrawerActivity.this, AppMangerActivity.class);
                   ActivityStarter.startActivity(DrawerActivity.this, intent);
                }else if (item.getItemId() == R.id.privacy_fragment) {
                   Intent intent = new Intent(DrawerActivity.this, PrivacyPolicyActivity.class);
                   ActivityStarter.startActivity(DrawerActivity.this, intent);
                }else if (item.getItemId() == R.id.exist_button_fragment) {
                   ActivityStarter.exitApp(DrawerActivity.this);
                }
                // Returning false tells NavigationView not to show the tapped item as selected.
                return false;
            }
        });
        // DrawerToggleListener opens the drawer when it is closed and closes it otherwise.
        menuButton.setOnClickListener(new DrawerToggleListener(drawerLayout));
    }
}
