package com.cyveto.gamebooster.example.gamebooster.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.defaults.AddGamesAppInfo;
import app.defaults.AppInfo;
import app.defaults.AppInfoManager;
import app.defaults.ConnectivityChecker;
import app.defaults.CpuUsageTracker;
import baseadapter.ItemAdapter;
import util.ActivityStarter;

import com.cyveto.gamebooster.example.gamebooster.util.MyNetworkProgressView;
import com.cyveto.gamebooster.moos.library.HorizontalProgressView;
import com.cyveto.gamebooster.moos.library.RotateImageView;
import com.wifi.cyveto.gamebooster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The game booster's home: the user's games with an "Add Games" tile, the network latency, CPU and
 * RAM bars and a spinning fan. A tap on a game plays the boost, which kills the apps running in
 * the background and launches the game.
 */
public class MainActivity extends Activity {
    static final int REQUEST_ADD_GAMES = 1;
    static final int REQUEST_USAGE_ACCESS = 2;

    /** Packages used lately, found by the last scan; the boost kills these but its exceptions. */
    public ArrayList<String> runningPackages = new ArrayList<>();
    final ArrayList<AppInfo> games = new ArrayList<>();
    private GameAdapter adapter;
    private RotateImageView fanView;
    private MyNetworkProgressView networkProgress;
    private HorizontalProgressView cpuProgress;
    private HorizontalProgressView ramProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_booster);
        fanView = findViewById(R.id.fan_view);
        fanView.setSlowDuration();
        fanView.startRotation();
        networkProgress = findViewById(R.id.network_progress);
        cpuProgress = findViewById(R.id.cpu_progress);
        ramProgress = findViewById(R.id.ram_progress);
        RecyclerView grid = findViewById(R.id.games_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new GameAdapter(games);
        adapter.setOnItemClickListener((itemAdapter, view, position) -> onGameClick(games.get(position)));
        grid.setAdapter(adapter);
        findViewById(R.id.btn_scan).setOnClickListener(new ScanTaskClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.btn_special_characters).setOnClickListener(
                view -> startActivity(new Intent(this, SpecialCharacterActivity.class)));
        loadGames();
        new ScanTask().execute();
        if (!hasUsageAccess()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.usage_access_needed)
                    .setPositiveButton(R.string.usage_allow, (dialog, which) -> startActivityForResult(
                            new Intent(this, DrawOverlayActivity.class), REQUEST_USAGE_ACCESS))
                    .setNegativeButton(R.string.usage_cancel, new DismissDialogListener())
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        ActivityStarter.onBack(this);
    }

    private boolean hasUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        return appOps.checkOpNoThrow("android:get_usage_stats", getApplicationInfo().uid, getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    private void loadGames() {
        games.clear();
        games.addAll(AppInfoManager.getInstance().getAddedApps());
        games.add(new AddGamesAppInfo(getDrawable(R.drawable.ic_add_games)));
        adapter.notifyDataSetChanged();
    }

    private void onGameClick(AppInfo game) {
        if (game instanceof AddGamesAppInfo) {
            startActivityForResult(new Intent(this, ActivityAddApp.class), REQUEST_ADD_GAMES);
            return;
        }
        ObjectAnimator boost = ObjectAnimator.ofPropertyValuesHolder(fanView,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.4f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.4f, 1f));
        boost.setDuration(1500);
        boost.addListener(new LaunchAndCleanAnimatorListener(this, game));
        boost.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ADD_GAMES) {
            loadGames();
        } else if (requestCode == REQUEST_USAGE_ACCESS) {
            new ScanTask().execute();
        }
    }

    /** Finds the apps used in the last day and the CPU and RAM load, then measures the latency. */
    final class ScanTask extends AsyncTask<Void, Void, ArrayList<String>> {
        private long cpu;
        private long ram;

        @Override
        protected ArrayList<String> doInBackground(Void... params) {
            cpu = new CpuUsageTracker().getCpuUsage();
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memory);
            ram = memory.totalMem > 0 ? (memory.totalMem - memory.availMem) * 100 / memory.totalMem : 0;
            ArrayList<String> packages = new ArrayList<>();
            long now = System.currentTimeMillis();
            List<UsageStats> stats = ((UsageStatsManager) getSystemService(USAGE_STATS_SERVICE))
                    .queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 24 * 60 * 60 * 1000L, now);
            for (UsageStats usage : stats) {
                if (!packages.contains(usage.getPackageName())) {
                    packages.add(usage.getPackageName());
                }
            }
            return packages;
        }

        @Override
        protected void onPostExecute(ArrayList<String> packages) {
            runningPackages = packages;
            cpuProgress.setProgress(cpu);
            ramProgress.setProgress(ram);
            ConnectivityChecker.checkConnectivity(networkProgress::updateBars);
        }
    }

    static final class GameAdapter extends ItemAdapter<AppInfo> {
        GameAdapter(List<AppInfo> games) {
            super(R.layout.item_game, games);
        }

        @Override
        protected void bind(View row, AppInfo game) {
            ((ImageView) row.findViewById(R.id.game_icon)).setImageDrawable(game.icon);
            ((TextView) row.findViewById(R.id.game_name)).setText(game.name);
        }
    }
}
