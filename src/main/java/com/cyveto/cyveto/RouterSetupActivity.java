package com.cyveto.cyveto;

import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.compat.PreferenceStore;
import app.compat.ToolNavClickListener;
import app.compat.WifiDialogClickListener;
import app.ui.fonts.FontApplier;

/**
 * Shows the Wi-Fi gateway's address and opens the router's admin page in a browser. Without a
 * Wi-Fi connection there is no gateway, and a dialog closes the screen.
 */
public class RouterSetupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_setup);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ToolNavClickListener(this, 2));
        new FontApplier(this).applyFont(this, new PreferenceStore(getApplicationContext()).getString("app_font_list", "fonts/Gilroy-Semibold.ttf"));

        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        int gateway = wifi.getDhcpInfo().gateway;
        if (gateway == 0) {
            new AlertDialog.Builder(this).setMessage(R.string.wifi_router_offline).setCancelable(false)
                    .setPositiveButton(R.string.wifi_ok, new WifiDialogClickListener(this, 4)).show();
            return;
        }
        String address = Formatter.formatIpAddress(gateway);
        ((TextView) findViewById(R.id.gatewayText)).setText(address);
        findViewById(R.id.openRouterButton).setOnClickListener(
                v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + address + "/"))));
    }
}
