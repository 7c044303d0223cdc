/*
 * Scans the device for junk in four groups and lists them for cleaning. onCreate sets up the views
 * and starts JunkScanTask. Its background step builds Junk items for app caches, for APK files
 * found through MediaStore, for the thumbnail folder and for used memory. Each group is wrapped in
 * a JunkFilesAdapter kept in a static field, and the groups are merged; onPostExecute then shows
 * the list, status and total size. getAllJunk and getTotalJunkSize read the selection from all
 * four static adapters, so they depend on a scan having assigned them. The clean button hands the
 * selection to AppInfoSource and opens CleanJunkActivity.
 */
package com.cyveto.activity.junk;

import merge.MergeAdapter;

import ui.adapter.JunkFilesAdapter;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeType;

import util.ActivityStarter;
import util.AppInfoSource;

import com.cyveto.R;
import com.emranul.multiads.MultiNative;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyveto.model.GVAds_constant;
import com.cyveto.model.Junk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JunkFilesActivity extends FilePermissionsActivity implements JunkFilesAdapter.JunkSelectionListener {

    /**
     * These are assigned by JunkScanTask on its background thread and read statically by
     * getAllJunk; they stay null until a scan assigns them.
     */
    public static JunkFilesAdapter appCacheList;
    public static JunkFilesAdapter thumbnailJunkList;
    public static JunkFilesAdapter memoryList;
    public static JunkFilesAdapter apkList;
    TextView junkSizeText;
    TextView junkUnitText;
    ExtendedFloatingActionButton cleanButton;
    ProgressBar progressBar;
    TextView statusText;
    RecyclerView junkRecyclerView;

    /**
     * Collects selected items in a fixed order: memory, thumbnails, app cache, then APKs. All four
     * adapters are read, including groups the merged list leaves out when they are empty.
     */
    public static ArrayList getAllJunk() {
        ArrayList<Junk> junkList = new ArrayList<>();
        junkList.addAll(memoryList.getSelectedJunk());
        junkList.addAll(thumbnailJunkList.getSelectedJunk());
        junkList.addAll(appCacheList.getSelectedJunk());
        junkList.addAll(apkList.getSelectedJunk());
        return junkList;
    }

    /**
     * Sums getSize over the selected items, and an empty selection gives 0. For example, selected
     * sizes of 4,000 and 1,500 bytes give 5,500.
     */
    public static long getTotalJunkSize() {
        long totalSize = 0;
        ArrayList<Junk> allJunk = getAllJunk();
        for (Junk junk : allJunk) {
            totalSize += junk.getSize();
        }
        return totalSize;
    }

    /**
     * Puts the selected total in short form into the clean_junk string on the button. The button
     * is disabled only when the total is exactly 0, so an empty selection cannot start a clean.
     */
    private void updateCleanButton(ExtendedFloatingActionButton cleanButton) {
        long totalJunkSize = getTotalJunkSize();
        String formattedSize = Formatter.formatShortFileSize(this, totalJunkSize);
        cleanButton.setText(getString(R.string.clean_junk, formattedSize));
        if (totalJunkSize == 0) {
            cleanButton.setEnabled(false);
        } else {
            cleanButton.setEnabled(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_junk_files);
        junkSizeText = findViewById(R.id.junk_size_digits);
        ImageView backButton = findViewById(R.id.junk_back);
        statusText = findViewById(R.id.junk_status);
        junkUnitText = findViewById(R.id.junk_size_unit);
        cleanButton = findViewById(R.id.junk_clean_fab);
        progressBar = findViewById(R.id.junk_progress_bar);
        junkRecyclerView = findViewById(R.id.junk_list);
        if (GVAds_constant.getJunkCleanerWhiteListBanner(this)) {
            MultiNative nativeAd = findViewById(R.id.junk_ad);
            nativeAd.loadAd(this, NativeType.MEDIUM);
        }
        junkRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The scan runs on an AsyncTask; the list, button label and size texts are filled only in
        // onPostExecute.
        new JunkScanTask().execute(new Void[0]);
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // prepareLayout receives the root view before cleanJunk receives the current
                // selection. The cleaning call is made here, before CleanJunkActivity is started
                // through ActivityStarter.
                AppInfoSource.prepareLayout(JunkFilesActivity.this, findViewById(R.id.junk_root));
                AppInfoSource.cleanJunk(JunkFilesActivity.this, getAllJunk());
                Intent intent = new Intent(JunkFilesActivity.this, CleanJunkActivity.class);
                ActivityStarter.start(JunkFilesActivity.this, intent);
            }
        });
        TextView title = findViewById(R.id.junk_title);
        ImageView back = findViewById(R.id.junk_back);
        title.setText("Junk Files");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Part of JunkSelectionListener; it refreshes the button's total and enabled state for the new
     * selection.
     */
    @Override
    public final void onSelectionChanged() {
        updateCleanButton(cleanButton);
    }

    @Override
    public final void onBackPressed() {
        ActivityStarter.goBack(this);
    }

    /**
     * AsyncTask that builds the four groups off the main thread and attaches the merged adapter on
     * it; junkAdapter carries the result from one step to the other.
     */
    private final class JunkScanTask extends AsyncTask<Void, Void, Void> {

        MergeAdapter junkAdapter;

        @Override
        public final Void doInBackground(Void[] voidArr) {
            JunkFilesActivity junkActivity = JunkFilesActivity.this;
            // The app's own external cache path with a trailing slash, used as a template for
            // other packages. If getExternalCacheDir returns null, the concatenation gives the
            // text "null/".
            String cacheDir = junkActivity.getExternalCacheDir() + "/";
            ArrayList<Junk> appCacheJunk = new ArrayList<>();
            PackageManager pm = junkActivity.getPackageManager();
            // 128 is the PackageManager.GET_META_DATA flag.
            List<ApplicationInfo> apps = pm.getInstalledApplications(128);
            if (apps != null) {
                for (ApplicationInfo appInfo : apps) {
                    // Same external cache layout, but under each installed package's folder
                    String path = cacheDir.replace(junkActivity.getPackageName(), appInfo.packageName);
                    // String.replace swaps every occurrence of the own package name. For example,
                    // .../Android/data/pkg.a/cache/ becomes .../Android/data/pkg.b/cache/ for
                    // package pkg.b.
                    File file = new File(path);
                    long fileSize = AppInfoSource.getFolderSize(file);
                    // Only a positive size from getFolderSize creates an item, so packages with
                    // nothing in that folder are left out.
                    if (fileSize > 0) {
                        Junk junk = new Junk();
                        junk.setName(pm.getApplicationLabel(appInfo).toString());
                        junk.setPackageName(appInfo.packageName);
                        junk.setPath(path);
                        junk.setSize(fileSize);
                        // Type codes used in this scan: 1 memory, 2 thumbnails, 3 app cache, 4
                        // APK.
                        junk.setType(3);
                        junk.setDrawable(pm.getApplicationIcon(appInfo));
                        appCacheJunk.add(junk);
                    }
                }
            }

            ArrayList<Junk> apkJunk = new ArrayList<>();
            ContentResolver cr = junkActivity.getContentResolver();
            Uri uri = MediaStore.Files.getContentUri("external");
            // Matches any indexed file whose path ends in .apk; the DATA column holds the file
            // path.
            String selection = MediaStore.Images.Media.DATA + " LIKE ?";
            PackageManager pm2 = junkActivity.getPackageManager();
            String[] selectionArgs2 = new String[]{"%.apk"};
            Cursor cursor = null;
            try {
                cursor = cr.query(uri, new String[]{MediaStore.Images.Media.DATA},
                        selection, selectionArgs2, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        File file = new File(filePath);
                        // getPackageArchiveInfo parses the APK and can return null for an archive
                        // it cannot read. The exception that follows is caught by the inner catch,
                        // so only that file is skipped.
                        PackageInfo packageInfo = pm2.getPackageArchiveInfo(filePath, 128);
                        try {
                            ApplicationInfo appInfo = packageInfo.applicationInfo;
                            // Pointing both source paths at the file lets getApplicationLabel and
                            // loadIcon read the label and icon from an archive that is not
                            // installed.
                            appInfo.sourceDir = filePath;
                            appInfo.publicSourceDir = filePath;
                            Junk junk = new Junk();
                            junk.setName(pm2.getApplicationLabel(packageInfo.applicationInfo).toString());
                            junk.setPackageName(packageInfo.packageName);
                            junk.setPath(file.getAbsolutePath());
                            junk.setType(4);
                            junk.setSize(file.length());
                            Drawable drawable = packageInfo.applicationInfo.loadIcon(pm2);
                            junk.setDrawable(drawable);
                            apkJunk.add(junk);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) cursor.close();
            }

            ArrayList<Junk> thumbnailJunk = new ArrayList<>();
            String thumbnailDir;
            try {
                // Only the first thumbnail row is read. That file's parent folder is taken as the
                // thumbnail directory, and the whole folder's size is counted.
                Cursor thumbCursor = junkActivity.getContentResolver()
                        .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null, null, null, null);
                if (thumbCursor != null && thumbCursor.moveToFirst()) {
                    int columnIndex = thumbCursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
                    thumbnailDir = thumbCursor.getString(columnIndex);
                    thumbCursor.close();
                    File thumbFile = new File(thumbnailDir);
                    thumbnailDir = thumbFile.getParent();
                } else {
                    if (thumbCursor != null) thumbCursor.close();
                    // Whether there are no rows or the query fails, the thumbnail item is still
                    // added below, so this group always has exactly one entry.
                    thumbnailDir = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                thumbnailDir = "";
            }
            Junk junkThumb = new Junk();
            junkThumb.setName(junkActivity.getString(R.string.junk_thumbnails));
            junkThumb.setSize(AppInfoSource.getFolderSize(new File(thumbnailDir)));
            junkThumb.setPath(thumbnailDir);
            junkThumb.setType(2);
            junkThumb.setDrawable(ContextCompat.getDrawable(junkActivity, R.drawable.ic_junk_thumbnails));
            thumbnailJunk.add(junkThumb);

            ArrayList<Junk> memoryJunk = new ArrayList<>();
            Junk junkMem = new Junk();
            junkMem.setName(junkActivity.getString(R.string.junk_memory));
            junkMem.setType(1);
            // The "activity" service name is Context.ACTIVITY_SERVICE. Memory junk is RAM in use:
            // totalMem minus availMem, taken from two MemoryInfo reads. For example, 4,000,000,000
            // total and 1,500,000,000 available give 2,500,000,000 bytes.
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) junkActivity.getSystemService("activity")).getMemoryInfo(memInfo);
            long totalMem = memInfo.totalMem;
            ActivityManager.MemoryInfo memInfo2 = new ActivityManager.MemoryInfo();
            ((ActivityManager) junkActivity.getSystemService("activity")).getMemoryInfo(memInfo2);
            junkMem.setSize(totalMem - memInfo2.availMem);
            junkMem.setDrawable(ContextCompat.getDrawable(junkActivity, R.drawable.ic_junk_memory));
            memoryJunk.add(junkMem);

            // The memory and thumbnail groups always join the merged list. The app-cache and APK
            // groups join only when they are non-empty, but all four static adapters are assigned
            // either way, so getAllJunk can read them.
            junkAdapter = new MergeAdapter();
            memoryList = new JunkFilesAdapter(junkActivity, "", memoryJunk);
            thumbnailJunkList = new JunkFilesAdapter(junkActivity, "", thumbnailJunk);
            appCacheList = new JunkFilesAdapter(junkActivity,
                    junkActivity.getString(R.string.junk_app_cache), appCacheJunk);
            apkList = new JunkFilesAdapter(junkActivity,
                    junkActivity.getString(R.string.junk_apk_files), apkJunk);
            junkAdapter.addAdapter(memoryList);
            junkAdapter.addAdapter(thumbnailJunkList);
            if (appCacheJunk.size() > 0) {
                junkAdapter.addAdapter(appCacheList);
            }
            if (apkJunk.size() > 0) {
                junkAdapter.addAdapter(apkList);
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void v) {
            // The status line is shown only when app-cache or APK items exist. The memory and
            // thumbnail entries are always present, so they do not count as found junk.
            if (appCacheList.getContentCount() != 0 || apkList.getContentCount() != 0) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("Junk Found");
            } else {
                statusText.setText("No Junk Found");
                statusText.setVisibility(View.GONE);
            }
            progressBar.setVisibility(View.GONE);
            junkRecyclerView.setAdapter(junkAdapter);
            // This runs after the adapter is attached, so the button reflects whatever the
            // adapters select at the start.
            updateCleanButton(cleanButton);
            JunkFilesActivity activity = JunkFilesActivity.this;
            String size = Formatter.formatShortFileSize(activity, getTotalJunkSize());
            // Split the formatted size into its number (with a point or a comma) and its unit
            String digits = size.replaceAll(".*?([\\d.,]+).*", "$1");
            // For example, "12.5 MB" gives the digits "12.5" and the unit " MB", which is trimmed
            // to "MB". If a pattern finds no match, replaceAll returns the text unchanged.
            String unit = size.replaceAll(".*?([^\\d.,]+).*", "$1");
            JunkFilesActivity.this.junkSizeText.setText(digits);
            JunkFilesActivity.this.junkUnitText.setText(unit.trim());
        }

        @Override
        public final void onPreExecute() {
            // The progress bar is shown on the main thread before the scan starts, and
            // onPostExecute hides it.
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }
    }
}
