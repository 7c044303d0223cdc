/*
 * Shows a dashboard of seven tool cards and wires each card, plus the toolbar's navigation icon,
 * to a click listener built from this activity and an index. Two listener classes share the work,
 * each with its own numbering: IndexedClickListener takes 0 for the toolbar and 1 to 3 for three
 * cards, and ToolsItemClickListener takes 0 to 3 for the other four cards.
 */
package com.cyveto.cyveto;

import common.IndexedClickListener;
import app.compat.PreferenceStore;
import app.compat.ToolsItemClickListener;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.emranul.multiads.MultiNative;

import app.ads.NativeType;

import app.ui.fonts.FontApplier;

import util.ActivityStarter;

public class ToolsActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tools);
        Toolbar toolbar = findViewById(R.id.toolbar);
        CardView dashboardPanelIpScan = findViewById(R.id.cardIpScan);
        CardView dashboardPanelGetSsid = findViewById(R.id.cardGetSsists);
        CardView dashboardPanelDevices = findViewById(R.id.cardDevices);
        CardView dashboardPanelPortScan = findViewById(R.id.cardPortScan);
        CardView dashboardPanelSpeedTest = findViewById(R.id.cardSpeedTest);
        CardView dashboardPanelConnectionInfo = findViewById(R.id.cardConnectionInfo);
        CardView dashboardPanelWifiScanner = findViewById(R.id.cardWifiScanner);

        MultiNative adNativeMedium = findViewById(R.id.ad_native_medium);
        adNativeMedium.loadAd(this, NativeType.MEDIUM);

        FontApplier fontApplier = new FontApplier(this);
        PreferenceStore preferenceStore = new PreferenceStore(getApplicationContext());
        String appFontPath = preferenceStore.getString("app_font_list", "fonts/Gilroy-Semibold.ttf");
        // The font comes from the "app_font_list" preference, with the bundled Gilroy file as the
        // fallback.
        fontApplier.applyFont(this, appFontPath);

        setSupportActionBar(toolbar);

        // code for toolbar starts here
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setElevation(20f);
        // The index is all that tells apart views given the same listener class, so two views with
        // the same class and number get identical listeners.
        toolbar.setNavigationOnClickListener(new IndexedClickListener(this, 0));

        // code for dashboard panel 1 starts here
        dashboardPanelIpScan.setOnClickListener(new ToolsItemClickListener(this, 0));

        // code for dashboard panel 2 starts here
        dashboardPanelGetSsid.setOnClickListener(new IndexedClickListener(this, 1));

        // code for dashboard panel 3 starts here
        dashboardPanelDevices.setOnClickListener(new ToolsItemClickListener(this, 1));

        // code for dashboard panel 4 starts here
        dashboardPanelPortScan.setOnClickListener(new IndexedClickListener(this, 2));

        // code for speed test starts here

        dashboardPanelSpeedTest.setOnClickListener(new ToolsItemClickListener(this, 2));

        dashboardPanelConnectionInfo.setOnClickListener(new IndexedClickListener(this, 3));

        dashboardPanelWifiScanner.setOnClickListener(new ToolsItemClickListener(this, 3));
    }

    @Override
    public void onBackPressed() {
        // Back is routed to ActivityStarter.navigateBack without calling the superclass method.
        ActivityStarter.navigateBack(this);
    }

}
