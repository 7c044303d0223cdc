/*
 * Shows two vertical lists of tools, one for Wi-Fi tools and one for other tools, both taken from
 * the data held by GVAds_constant. A medium-sized native ad loads above them when the home-screen
 * flag allows it.
 */
package com.cyveto.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emranul.multiads.MultiNative;
import com.cyveto.R;
import com.cyveto.model.GVAds_constant;

import ui.adapter.ToolsAdapter;
import app.ads.NativeType;

public class ExampleActivity extends AppCompatActivity {
    ImageView backView;
    RecyclerView otherToolsList;
    RecyclerView wifiToolsList;

    @Override
    protected final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The status bar is coloured before the layout is inflated, using the color_ffff resource.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_ffff));
        setContentView(R.layout.activity_tool);
        this.wifiToolsList = findViewById(R.id.wifi_tool_list);
        this.backView = findViewById(R.id.back_imageview);
        this.otherToolsList = findViewById(R.id.other_tool_list);
        if (GVAds_constant.getHomeScreenNative(this)) {
            ((MultiNative) findViewById(R.id.adLayout)).loadAd(this, NativeType.BIG);
        }
        // If the data or either list is unavailable, the exception is swallowed and the affected
        // lists stay without an adapter, showing nothing.
        try {
            this.wifiToolsList.setLayoutManager(new LinearLayoutManager(this));
            this.wifiToolsList.setAdapter(new ToolsAdapter(this, GVAds_constant.getData(this).getData().getToolWifiList()));
            this.otherToolsList.setLayoutManager(new LinearLayoutManager(this));
            this.otherToolsList.setAdapter(new ToolsAdapter(this, GVAds_constant.getData(this).getData().getToolOtherList()));
        } catch (Exception e) {
        }
        this.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Clicks on the back icon do nothing on this screen
            }
        });
    }

    /**
     * Keeps the default back behaviour, finishing without the ad step that other screens use.
     */
    @Override
    @SuppressLint({"RtlHardcoded"})
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
