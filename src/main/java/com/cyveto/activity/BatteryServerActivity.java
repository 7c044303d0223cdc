/*
 * Lists installed apps in a RecyclerView for selection, and enables a floating action button only
 * while at least one app is selected. onCreate builds the list from AppInfoSource and hands it to
 * an AppSelectAdapter. Changes in the selection come back through the AppSelectionListener
 * callback that this activity implements. Pressing the button opens BatteryHibrenateActivity and
 * closes this screen. The adapter and the list are kept in static fields, so other classes can
 * still reach them after this activity is gone.
 */
package com.cyveto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.emranul.multiads.MultiBanner;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyveto.R;
import com.cyveto.model.GVAds_constant;

import java.util.ArrayList;

import ui.adapter.AppSelectAdapter;
import util.ActivityStarter;
import util.AppInfoSource;

public class BatteryServerActivity extends AppCompatActivity implements AppSelectAdapter.AppSelectionListener {

    ExtendedFloatingActionButton floatingButton;
    public static AppSelectAdapter adapter;
    static ArrayList apps;

    @Override
    public final void onSelectionChanged() {
        // The button state depends only on the current selection count and is recomputed on every
        // change; before the first callback the button keeps the state it was inflated with.
        if (adapter.getSelectedApps().size()==0){
            floatingButton.setEnabled(false);
        }else {
            floatingButton.setEnabled(true);
        }
    }
    BatteryServerActivity activity;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDefaultNightMode applies to the whole process, so forcing light mode here also
        // affects every activity created later.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_battery_server);
        // The banner loads only when GVAds_constant reports this placement as enabled; otherwise
        // the banner view stays as inflated.
        if (GVAds_constant.getBatterySaverNative(this)){
            MultiBanner multiBanner = findViewById(R.id.bannerView);
            multiBanner.loadAd(this,1);
        }
        activity=this;
        floatingButton=findViewById(R.id.floatingActionButton);
        final ConstraintLayout contentLayout = findViewById(R.id.searchingLayout);
        LottieAnimationView animationView = findViewById(R.id.lotti2);
        LottieAnimationView animationView1 = findViewById(R.id.lotti1);
        TextView headTextView = findViewById(R.id.headTextView);

        RecyclerView appsRecyclerView = findViewById(R.id.appsRecyclerView);

        // Assigning the static fields replaces any list and adapter left behind by an earlier
        // instance of this screen.
        apps = AppInfoSource.getAppList(activity);
        appsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AppSelectAdapter(this, apps);
        appsRecyclerView.setAdapter(adapter);

        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(BatteryServerActivity.this, BatteryHibrenateActivity.class);
                ActivityStarter.startActivity(BatteryServerActivity.this, intent);
                // finish() takes this screen off the back stack, so leaving the next screen does
                // not return to the selection list.
                finish();
            }
        });


        TextView textView = findViewById(R.id.textView);
        ImageView backButton = findViewById(R.id.backButton);
        String title = "Battery Consuming Apps";


        textView.setText(title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        ActivityStarter.handleBackPressed(this);
    }
}
