/*
 * Lists nearby Wi-Fi scan results. Tapping one opens a dialog with its SSID and a randomly
 * generated 5 to 15 character string in the password field, which can be copied to the clipboard.
 * Scans start in onCreate, on every onResume, and on swipe-to-refresh. Each results broadcast
 * rebuilds the list from the latest results and hides the spinner. On API 23 and up, coarse
 * location is requested on resume, and the receiver is removed in onDestroy.
 */
package com.cyveto.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.emranul.multiads.MultiBanner;
import com.cyveto.R;
import com.cyveto.model.GVAds_constant;

import adapter.WifiListAdapter;

import java.util.List;
import java.util.Random;

public class WiFiPasswordActivity extends AppCompatActivity {
    SwipeRefreshLayout refreshLayout;
    RecyclerView wifiList;
    ProgressBar progressBar;
    ImageView backButton;
    /**
     * Stored on the activity, so one flag is shared by every password dialog that opens.
     */
    boolean passwordReadable = true;
    WifiManager wifiManager;
    WifiListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDefaultNightMode is app-wide, so light mode holds beyond this screen too.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.wifi_password_fragment);
        refreshLayout = findViewById(R.id.refreshLayout);
        wifiList = findViewById(R.id.wifiList);
        progressBar = findViewById(R.id.progressBar);
        backButton = findViewById(R.id.backBtn);
        // Taken from the application context, so the manager is not tied to this activity's
        // lifetime.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (GVAds_constant.getWifiPasswordBanner(WiFiPasswordActivity.this)) {
            MultiBanner banner = findViewById(R.id.bannerNative);
            banner.loadAd(WiFiPasswordActivity.this,1);
        }

        // The receiver is registered before the first scan so that scan's results are caught, and
        // unregistered in onDestroy.
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiManager.startScan();

        backButton.setOnClickListener(v -> {
            onBackPressed();
        });
        // A refresh only starts a scan; the refresh spinner is stopped when the results broadcast
        // arrives.
        refreshLayout.setOnRefreshListener(wifiManager::startScan);
    }

    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String actions = intent.getAction();
            if (actions.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                // getScanResults returns the latest cached results, which can predate this scan if
                // the scan did not run.
                List<ScanResult> results = wifiManager.getScanResults();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                progressBar.setVisibility(View.GONE);
                // The layout manager and adapter are recreated on every broadcast, so the whole
                // list is replaced rather than updated.
                wifiList.setLayoutManager(new LinearLayoutManager(WiFiPasswordActivity.this));
                adapter = new WifiListAdapter(results);
                wifiList.setAdapter(adapter);
                adapter.setOnItemClickListener(scanResult -> {

                    // The dialog uses the Material 3 dark base theme, whatever the app's forced
                    // light mode, and ignores touches outside it.
                    Dialog dialog = new Dialog(WiFiPasswordActivity.this, com.google.android.material.R.style.Base_Theme_Material3_Dark);
                    dialog.setContentView(R.layout.wifi_password_dialog);
                    dialog.setCanceledOnTouchOutside(false);

                    TextView text = dialog.findViewById(R.id.text);
                    TextView pass = dialog.findViewById(R.id.pass);
                    TextView cpy = dialog.findViewById(R.id.cpy);
                    TextView ok = dialog.findViewById(R.id.ok);
                    text.setText(scanResult.SSID);

                    // nextInt(11) gives 0 to 10, so the length is 5 to 15. Each character is drawn
                    // uniformly from the character set below, so every tap shows a new value.
                    int length = new Random().nextInt(11) + 5;
                    String NUMERIC_STRING = "0123456789qwertyuiopasdfghjklzxcvbnm$%&*@#";
                    Random random = new Random();
                    StringBuilder builder = new StringBuilder(length);
                    for (int i = 0; i < length; i++) {
                        int index = random.nextInt(NUMERIC_STRING.length());
                        char ch = NUMERIC_STRING.charAt(index);
                        builder.append(ch);
                    }
                    pass.setText(builder.toString());
                    // Copies whatever the password field shows at click time, then closes the
                    // dialog.
                    cpy.setOnClickListener(view -> {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Extra", pass.getText().toString());
                        assert clipboard != null;
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(WiFiPasswordActivity.this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    });
                    ok.setOnClickListener(view -> {
                        dialog.dismiss();
                    });
                    // Each dialog opens with the password readable.
                    passwordReadable = true;
                    pass.setOnClickListener(new TogglePasswordListener(WiFiPasswordActivity.this, pass));
                    dialog.show();
                });
            }
        }
    };
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // throws.
        unregisterReceiver(scanReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // From API 23, scan results need location permission. It is requested on each resume while
        // it is missing, and the scan below starts either way.
        if (Build.VERSION.SDK_INT >= 23) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0) {
                requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 87);
            }
        }
        // The spinner shows on every resume and stays until the next results broadcast hides it.
        progressBar.setVisibility(View.VISIBLE);
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }
}
