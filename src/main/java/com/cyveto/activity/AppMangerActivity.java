/*
 * Lists installed apps in two tabs, one for apps without the system flag and one for apps with it.
 * onCreate fetches all installed packages at once. After a one-second delay on the main thread, it
 * loads each label and icon, sorts them into two shared lists and attaches an adapter for the
 * selected tab. The tab listener then swaps adapters over those same lists. On return from request
 * code 1 it checks whether the adapter's pending package still exists, and broadcasts "uninstall"
 * if it does not.
 */
package com.cyveto.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeType;

import com.emranul.multiads.MultiNative;
import com.google.android.material.tabs.TabLayout;
import com.cyveto.R;
import com.cyveto.model.AppList;
import com.cyveto.model.GVAds_constant;

import ui.adapter.AppListAdapter;
import util.ActivityStarter;

import java.util.ArrayList;
import java.util.List;

public class AppMangerActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TabLayout tabLayout;
    public static final int INITIAL_TAB = 0;
    ProgressBar progressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        setContentView(R.layout.activity_app_manger);

        // The native ad view is loaded only when the app-manager ad flag is on; otherwise it is
        // left as inflated.
        if (GVAds_constant.getAppManagerNative(this)) ((MultiNative) this.findViewById(R.id.multiNative)).loadAd(this, NativeType.MEDIUM);

        recyclerView = (RecyclerView) findViewById(R.id.rv_app);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        progressBar = (ProgressBar) findViewById(R.id.idPBLoading);


        TextView tvTitle = (TextView) findViewById(R.id.toolbar_title);
        ImageView startbt=(ImageView) findViewById(R.id.back_iv);
        tvTitle.setText("App Manager");

        startbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });



        // Tabs are added in this order, so position 0 is user apps and position 1 is
        // pre-installed, which matches the position checks in the delayed task and the tab
        // listener.
        TabLayout.Tab t1 = tabLayout.newTab();
        t1.setText("User App");
        tabLayout.addTab(t1);

        TabLayout.Tab t2 = tabLayout.newTab();
        t2.setText("Pre-Installed");
        tabLayout.addTab(t2);
        getPackageManager();
        // Both lists are final and shared: the delayed task fills them, and the tab listener wraps
        // them in new adapters.
        final ArrayList<AppList> user = new ArrayList<>();
        final ArrayList<AppList> device = new ArrayList<>();
        // Flags 0 asks only for basic package data; each label and icon is loaded per package
        // later, inside the delayed task.
        final List<PackageInfo> installedPackages = getPackageManager().getInstalledPackages(0);

        progressBar.setVisibility(View.VISIBLE);
        // This Handler is bound to the main looper, so the loop below runs on the UI thread after
        // one second, with the spinner visible during the wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < installedPackages.size(); i++) {
                    PackageInfo p = installedPackages.get(i);
                    // loadLabel and loadIcon query the package manager for every package, so the
                    // cost of this loop grows with the number of installed apps.
                    String appName = p.applicationInfo.loadLabel(getPackageManager()).toString();
                    Drawable icon = p.applicationInfo.loadIcon(getPackageManager());

                    String packageName = p.applicationInfo.packageName;
                    // isSystemApp is true for system apps, so the user list gets the rest.
                    if (!AppMangerActivity.this.isSystemApp(p)) {
                        user.add(new AppList(appName, icon, packageName));
                    } else {
                        device.add(new AppList(appName, icon, packageName));
                    }

                }
                progressBar.setVisibility(View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(AppMangerActivity.this, LinearLayoutManager.VERTICAL, false));

                // The list of the selected tab is shown; the screen opens on the user list, the
                // first tab added.
                recyclerView.setAdapter(tabLayout.getSelectedTabPosition() == 0 ? new AppListAdapter(AppMangerActivity.this,user,"")
                        : new AppListAdapter(AppMangerActivity.this,device,"deviceAppp"));

            }
        }, 1000);
        // A tab chosen before the delayed task runs gets an adapter over lists that are still
        // empty; the task then replaces it with one for whichever tab is selected. Only the
        // pre-installed tab passes "deviceAppp" as the third argument.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {

                    recyclerView.setAdapter(new AppListAdapter(AppMangerActivity.this,user, ""));

                } else {

                    recyclerView.setAdapter(new AppListAdapter(AppMangerActivity.this,device, "deviceAppp"));
                }
            }
        });

    }

    // true for pre-installed (system) apps
    private boolean isSystemApp(PackageInfo pi) {

        // Only the FLAG_SYSTEM bit decides; updated system apps keep that bit, so they also land
        // in the pre-installed list.
        return ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);

    }


    @Override
    public void onBackPressed() {
       // Both the hardware back key and the toolbar arrow go through ActivityStarter.onBack
       // instead of the default back behaviour.
       ActivityStarter.onBack(this);
    }

    // The uninstall screen (request code 1) returns no result: the app is uninstalled when its
    // package is gone, and then AppListAdapter hears "uninstall" and drops its row.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            try {
                // Looks up the package of the adapter's uninstalling entry; the cast expects the
                // current adapter to be an AppListAdapter.
                getPackageManager().getPackageInfo(((AppListAdapter) recyclerView.getAdapter()).uninstalling.getPackages(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // This local broadcast reaches only receivers registered in this app's process.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("uninstall").putExtra("uninstall", "yes"));
            }
        }
    }

}
