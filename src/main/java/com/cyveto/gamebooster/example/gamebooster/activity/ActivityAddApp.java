/*
 * Lists the installed apps in a vertical list whose rows can each be switched on or off to add or
 * remove that app. onCreate connects the adapter to the shared apps list and adds a toolbar-height
 * spacer header. It then starts LoadAppsTask, which reads the installed apps off the main thread
 * behind a loading dialog and fills the list. AppItemClickListener looks up the tapped
 * SelectableApp in that same list and flips its selected flag. It then either appends the app's
 * package to a comma-separated preference string or asks AppInfoManager to remove it, and marks
 * the activity result as OK.
 */
package com.cyveto.gamebooster.example.gamebooster.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AppAdapter;
import app.defaults.AppInfoManager;
import app.defaults.SelectableApp;
import baseadapter.ItemAdapter;
import util.ActivityStarter;

import com.emranul.multiads.MultiBanner;
import com.wifi.cyveto.gamebooster.R;
import com.cyveto.gamebooster.example.gamebooster.util.LoadingDialog;
import com.cyveto.model.GVAds_constant;
import com.cyveto.util.ApplicationEx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityAddApp extends Activity {
    private RecyclerView appList;
    public AppAdapter adapter;
    /**
     * Shared by the load task, which refills it in place, and the click listener, which finds the
     * tapped app by its position in it.
     */
    public ArrayList apps = new ArrayList();
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_app);
        // The banner is loaded only when the ad settings turn it on for this screen.
        if (GVAds_constant.getAddAppBanner(ActivityAddApp.this)) {
            ((MultiBanner) findViewById(R.id.most_admob_banner)).loadAd(ActivityAddApp.this, 1);
        }
        appList = findViewById(R.id.items_holder);
        adapter = new AppAdapter(apps);
        appList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        appList.setAdapter(adapter);
        // This full-width spacer, as tall as the toolbar dimension, pushes the
        // first row down by that height.
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.height_for_toolbar));
        View view = new View(this);
        view.setLayoutParams(layoutparams);
        adapter.addHeaderView(view);
        adapter.setOnItemClickListener(new AppItemClickListener());
        loadingDialog = new LoadingDialog(ActivityAddApp.this, getString(R.string.loading_apps));
        // The task starts only after the adapter and loadingDialog exist, because its callbacks
        // use both.
        new LoadAppsTask().execute(new Void[0]);
        TextView titleView = findViewById(R.id.title_view);
        ImageView btnBack = findViewById(R.id.btn_back);
        titleView.setText("Add Games");
        btnBack.setOnClickListener(new BackButtonListener(ActivityAddApp.this));
    }




    @Override
    public void onBackPressed() {
        ActivityStarter.onBack(this);
    }

    final class AppItemClickListener implements ItemAdapter.ItemClickListener {
        private final ActivityAddApp activity;

        @Override
        public void onItemClick(ItemAdapter dragadapter, View dragview, int i) {
            // Only taps reported for the row's root view act; taps on any other view are ignored.
            if (dragview.getId() == R.id.root_view) {
                ImageView icon = dragview.findViewById(R.id.icon_view);
                SelectableApp selectedApp = (SelectableApp)activity.apps.get(i);
                // The compound XOR flips selected and yields the new value: a row that was false
                // becomes true and takes the add branch, and a row that was true becomes false and
                // takes the remove branch.
                if (selectedApp.selected ^= true) {
                    icon.setImageResource(R.drawable.btn_on);
                    AppInfoManager.getInstance();
                    String packageName = selectedApp.appInfo.packageName;
                    // Append the package to the stored comma-separated list unless it is already there
                    SharedPreferences preferences = ApplicationEx.instance.getSharedPreferences("com.tnvmedia.xbooster.appmanager", MODE_PRIVATE);
                    String addList = preferences.getString("KEY_APP_ADD_LIST", "");
                    // With the stored value com.a,com.b, the split gives [com.a, com.b]; selecting
                    // com.c then writes com.a,com.b,com.c, and the trailing comma lets the next
                    // append follow the same pattern.
                    if (!Arrays.asList(addList.split(",")).contains(packageName)) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("KEY_APP_ADD_LIST", addList + packageName + ",");
                        editor.apply();
                    }
                } else {
                    icon.setImageResource(R.drawable.btn_off);
                    AppInfoManager.getInstance().removeApp(selectedApp.appInfo.packageName);
                }
                // Set on every toggle, whether the app was added or removed.
                activity.setResult(RESULT_OK);
            }
        }

        /**
         * Creates new instance of AppItemClickListener.
         */
        AppItemClickListener() {
            this.activity = ActivityAddApp.this;
        }


    }

    final class LoadAppsTask extends AsyncTask<Void, Void, List> {
        final ActivityAddApp activity;

        @Override
        public final List doInBackground(Void... params) {
            // Any exception while reading the installed apps becomes a null result, which
            // onPostExecute treats as keeping the current list.
            try {
                return AppInfoManager.getInstance().getInstalledApps();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public final void onPostExecute(List result) {
            super.onPostExecute(result);
            // On a null result the old contents stay, but the dialog is still dismissed so it does
            // not stay open after loading.
            if (result != null) {
                activity.apps.clear();
                activity.apps.addAll(result);
                activity.adapter.setItems(activity.apps);
            }
            activity.loadingDialog.dismiss();
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the dialog is showing for the
            // whole load.
            activity.loadingDialog.show();
        }

        /**
         * Creates new instance of LoadAppsTask.
         */
        public LoadAppsTask() {
            this.activity = ActivityAddApp.this;
        }
    }
}
