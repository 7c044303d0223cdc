package com.cyveto.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.NativeType;

import com.emranul.multiads.MultiNative;
import com.google.android.material.tabs.TabLayout;
import com.cyveto.R;
import com.cyveto.model.AppList;
import com.cyveto.model.GVAds_constant;

import ui.adapter.AppListAdapter;
import util.ActivityStarter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists installed packages in two tabs: user-installed apps and pre-installed apps.
 */
public class AppMangerActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TabLayout tabLayout;
    public static final int INITIAL_TAB = 0;
    ProgressBar progressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.J();

        setContentView(R.layout.activity_app_manger);

        // The native ad is loaded only when GVAds_constant enables it for this screen.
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



        TabLayout.f t1 = tabLayout.p();
        t1.m("User App");
        tabLayout.h(t1);

        TabLayout.f t2 = tabLayout.p();
        t2.m("Pre-Installed");
        tabLayout.h(t2);
        getPackageManager();
        final ArrayList<AppList> user = new ArrayList<>();
        final ArrayList<AppList> device = new ArrayList<>();
        // Flags 0 asks for no extra package details. The list is read once, before the delayed
        // split below.
        final List<PackageInfo> installedPackages = getPackageManager().getInstalledPackages(0);

        progressBar.setVisibility(View.VISIBLE);
        // The split runs one second later on this thread's Handler, so the progress bar is visible
        // first. Labels and icons are still loaded on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < installedPackages.size(); i++) {
                    PackageInfo p = installedPackages.get(i);
                    String appName = p.applicationInfo.loadLabel(getPackageManager()).toString();
                    Drawable packageInfo = p.applicationInfo.loadIcon(getPackageManager());

                    String packageName = p.applicationInfo.packageName;
                    // getAppType returns true for system apps, so the user list gets the rest.
                    if (!AppMangerActivity.this.getAppType(p)) {
                        user.add(new AppList(appName, packageInfo, packageName));
                    } else {
                        device.add(new AppList(appName, packageInfo, packageName));
                    }

                }
                progressBar.setVisibility(View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(1));

                // The screen opens on the user list, the first tab added.
                recyclerView.setAdapter(new AppListAdapter(AppMangerActivity.this,user,""));

            }
        }, 1000);
        tabLayout.g(new TabLayout.c_2() {
            @Override
            public void c() { }

            @Override
            public void b() { }

            @Override
            public void a(TabLayout.f tab) {

                // The adapters wrap the same lists the delayed task fills. Switching tabs before
                // that task runs shows an empty list.
                if (tab.g() == 0) {

                    recyclerView.setAdapter(new AppListAdapter(AppMangerActivity.this,user, ""));

                } else {

                    recyclerView.setAdapter(new AppListAdapter(AppMangerActivity.this,device, "deviceAppp"));
                }
            }
        });

    }

    // true for pre-installed (system) apps
    private boolean getAppType(PackageInfo pi) {

        // The app counts as pre-installed whenever the FLAG_SYSTEM bit is set in its flags.
        return ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);

    }


    @Override
    public void onBackPressed() {
       ActivityStarter.onBack(this);
    }

}
