/*
 * Finds files on shared storage whose contents are byte-for-byte identical, lists them in groups
 * and lets the user select copies to delete. onCreate checks the storage permission, then starts
 * DuplicateFilesScanTask. Its background step reads file rows from MediaStore, narrows them with
 * DuplicateFinder.findSameSizeFiles and compares the remaining files pairwise with
 * FileUtils.contentEquals. When the scan finishes or is cancelled, showDuplicates builds one
 * DuplicateFilesAdapter per group inside a MergeAdapter. The static selectedDuplicates list is the
 * shared selection state: updateDeleteButton sums its sizes to label and enable the delete button,
 * and it runs on every selection or checkbox change.
 */
package com.cyveto.activity;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emranul.multiads.MultiNative;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cyveto.R;
import com.cyveto.activity.junk.FilePermissionsActivity;
import com.cyveto.model.Duplicate;
import com.cyveto.model.GVAds_constant;

import ui.adapter.DuplicateFilesAdapter;
import app.ads.NativeType;
import dialog.DeleteDialogBuilder;
import text.LogStringHelper;
import merge.MergeAdapter;
import util.ActivityStarter;
import util.DuplicateFinder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class DuplicateFilesActivity extends FilePermissionsActivity implements DuplicateFilesAdapter.DuplicateSelectionListener, DuplicateFilesAdapter.DuplicateClickListener {
    /**
     * Static, so it outlives any one activity instance; onCreate clears it so a new screen never
     * starts with an old selection.
     */
    public static ArrayList selectedDuplicates = new ArrayList();
    MergeAdapter duplicatesAdapter;
    TextView cancel;
    ExtendedFloatingActionButton delete;
    RecyclerView duplicate_list;
    DuplicateFinder duplicateFinder;
    ConstraintLayout duplicateLayout;
    TextView duplicateText;
    ConstraintLayout layout;
    View deletingLayout;
    MaterialCheckBox materialCheckBox;
    ProgressBar progressBar;
    DuplicateFilesScanTask scanTask;
    /**
     * Any change to the checkbox only recomputes the delete button from the current selection.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            DuplicateFilesActivity.this.updateSelectionState();
        }
    };

    /**
     * Runs the scan off the UI thread and keeps the groups it found in duplicateGroups for the UI
     * callbacks that follow.
     */
    public final class DuplicateFilesScanTask extends AsyncTask<Void, Void, Void> {
        private ArrayList duplicateGroups;

        private DuplicateFilesScanTask() {
            this.duplicateGroups = new ArrayList();
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // The cancel view is wired here, on the UI thread just before the scan starts, so it
            // can stop this particular task.
            DuplicateFilesActivity.this.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // cancel(true) also interrupts the worker, and the comparison loop checks
                    // isCancelled() before each pass.
                    DuplicateFilesScanTask.this.cancel(true);
                    DuplicateFilesActivity.this.finish();
                }
            });
        }

        @Override
        public final void onPostExecute(Void result) {
            // Each entry of duplicateGroups is a list of Duplicate objects whose files have equal
            // content.
            DuplicateFilesActivity.showDuplicates(DuplicateFilesActivity.this, this.duplicateGroups);
        }

        @Override
        public final void onCancelled() {
            super.onCancelled();
            // A cancelled scan still assigns the groups it had finished before returning, so the
            // partial result is shown here.
            DuplicateFilesActivity.showDuplicates(DuplicateFilesActivity.this, this.duplicateGroups);
        }

        @Override
        public final Void doInBackground(Void... params) {
            DuplicateFilesActivity activity = DuplicateFilesActivity.this;
            long startTime = Calendar.getInstance().getTimeInMillis();
            ArrayList allFiles = new ArrayList();
            Cursor cursor = null;
            try {
                // Excludes app-private paths under Android/data and rows with a size of zero or
                // less, so empty files never count as duplicates of each other.
                cursor = activity.getContentResolver()
                        .query(MediaStore.Files.getContentUri("external"), new String[]{"title", "_data", "_size"},
                        "_data NOT LIKE '%/Android/data/%' AND _size > 0", null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        String path = cursor.getString(cursor.getColumnIndex("_data"));
                        String title = cursor.getString(cursor.getColumnIndex("title"));
                        long fileSize = cursor.getLong(cursor.getColumnIndex("_size"));
                        // MediaStore rows can point to paths that no longer exist, or that are not
                        // regular files, and these are skipped.
                        if (new File(path).isFile()) {
                            Duplicate duplicate = new Duplicate();
                            duplicate.setName(title);
                            duplicate.setPath(path);
                            duplicate.setSize(fileSize);
                            allFiles.add(duplicate);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) cursor.close();
            }
            Log.d("TAG", LogStringHelper.builder("All files ").append(allFiles.size()).toString());
            // Only files returned here take part in the content comparison; remaining is a working
            // copy that shrinks as files are placed in groups.
            ArrayList sameSizeFiles = activity.duplicateFinder.findSameSizeFiles(allFiles);
            ArrayList remaining = new ArrayList(sameSizeFiles);
            int size = sameSizeFiles.size();
            Log.d("", "Found same size files " + size);
            ArrayList groups = new ArrayList();
            // Views may only be touched on the UI thread, so the pass count and each pass index
            // are posted there as runnables.
            activity.runOnUiThread(new DuplicateFilesSetMaxTask(activity, size));
            for (int i = 0; i < size && !isCancelled(); i++) {
                activity.runOnUiThread(new DuplicateFilesProgressTask(activity, i));
                ArrayList group = new ArrayList();
                // Matched files are nulled out so they join only one group; nulls are dropped after each pass
                for (int j = 0; j < remaining.size(); j++) {
                    // The list in remaining still holds the file of pass i unless an earlier pass
                    // grouped it, so a group normally includes its own reference file. For
                    // example, with A, B and C where A equals B, pass 0 gives [A, B] and leaves
                    // [C]. Pass 1, for B, then finds no match.
                    File file = new File(((Duplicate) sameSizeFiles.get(i)).getPath());
                    File candidate = new File(((Duplicate) remaining.get(j)).getPath());
                    if (remaining.get(j) != null && file.length() == candidate.length()) {
                        try {
                            if (FileUtils.contentEquals(file, candidate)) {
                                Duplicate duplicate = (Duplicate) remaining.get(j);
                                // Drops the "/storage/emulated/<digit>" prefix from the parent
                                // folder, so "/storage/emulated/0/Download" becomes "/Download".
                                duplicate.setParent(candidate.getParent().replaceAll("/storage/emulated/\\d", ""));
                                group.add(duplicate);
                                remaining.set(j, null);
                            }
                        } catch (Exception e) {
                            // A file that cannot be read is left out of this group and stays in
                            // remaining for later passes.
                            e.printStackTrace();
                        }
                    }
                }
                // A group of one holds only the reference file itself, so only groups with at
                // least one other copy are kept.
                if (group.size() > 1) {
                    groups.add(group);
                }
                remaining.removeAll(Collections.singleton(null));
            }
            long endTime = Calendar.getInstance().getTimeInMillis();
            Log.d("TAG", LogStringHelper.builder("Took: ").append((endTime - startTime) / 1000L).append("s").toString());
            this.duplicateGroups = groups;
            return null;
        }
    }

    /**
     * Deletes each given file and, when the delete succeeds, asks the media scanner to rescan that
     * path so MediaStore stops listing it. Failed deletes are skipped without notice.
     */
    static final class DuplicateFilesDeleteTask extends AsyncTask<Void, Void, Void> {
        private List<Duplicate> duplicates;
        private Context context;

        public DuplicateFilesDeleteTask(DuplicateFilesActivity activity, ArrayList arrayList) {
            this.duplicates = arrayList;
            this.context = activity;
        }

        @Override
        public final Void doInBackground(Void... params) {
            for (Duplicate duplicate : this.duplicates) {
                if (new File(duplicate.getPath()).delete()) {
                    MediaScannerConnection.scanFile(this.context, new String[]{duplicate.getPath()}, null, null);
                }
            }
            return null;
        }
    }

    /**
     * Copies the shared selection, sums its sizes and shows the total in the button label. For
     * example, files of 1,500,000 and 500,000 bytes give a short size of about 2 MB. A total of
     * zero unchecks the checkbox and disables the button. setChecked only fires
     * checkedChangeListener when the state actually changes, so that call comes back here at most
     * once.
     */
    private void updateDeleteButton(ExtendedFloatingActionButton button) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(selectedDuplicates);
        long size = 0;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            size += ((Duplicate) it.next()).getSize();
        }
        button.setText(getString(R.string.delete_files, new Object[]{Formatter.formatShortFileSize(this, size)}));
        if (size == 0) {
            this.materialCheckBox.setChecked(false);
            button.setEnabled(false);
        } else {
            button.setEnabled(true);
        }
    }

    /**
     * With groups present, the list and delete button are shown, and the adapter for the first
     * group receives null as its second argument while every later group receives an empty string.
     * With no groups, the empty-state layout is shown instead.
     */
    static void showDuplicates(DuplicateFilesActivity activity, ArrayList groups) {
        if (groups.size() > 0) {
            activity.duplicateLayout.setVisibility(View.GONE);
            activity.duplicate_list.setVisibility(View.VISIBLE);
            activity.delete.setVisibility(View.VISIBLE);
            activity.duplicateText.setVisibility(View.GONE);
            activity.materialCheckBox.setVisibility(View.GONE);
            activity.duplicatesAdapter = new MergeAdapter();
            Iterator it = groups.iterator();
            while (it.hasNext()) {
                List list = (List) it.next();
                if (groups.indexOf(list) == 0) {
                    activity.duplicatesAdapter.addAdapter(new DuplicateFilesAdapter(activity, null, list));
                } else {
                    activity.duplicatesAdapter.addAdapter(new DuplicateFilesAdapter(activity, "", list));
                }
            }
            activity.duplicate_list.setLayoutManager(new LinearLayoutManager(activity));
            activity.duplicate_list.setAdapter(activity.duplicatesAdapter);
            // The label is set up right away, so the button starts disabled while nothing is
            // selected.
            activity.updateDeleteButton(activity.delete);
            return;
        }
        activity.duplicate_list.setVisibility(View.GONE);
        activity.duplicateLayout.setVisibility(View.VISIBLE);
        activity.delete.setVisibility(View.GONE);
        activity.duplicateText.setVisibility(View.GONE);
        activity.materialCheckBox.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_duplicate_files);
        if (GVAds_constant.getFileManagerNative(this)) {
            ((MultiNative) findViewById(R.id.adLayout)).loadAd(this, NativeType.MEDIUM);
        }
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.cancel = (TextView) findViewById(R.id.cancel);
        this.delete = (ExtendedFloatingActionButton) findViewById(R.id.delete);
        this.duplicate_list = (RecyclerView) findViewById(R.id.duplicate_list);
        this.layout = (ConstraintLayout) findViewById(R.id.layout);
        this.deletingLayout = findViewById(R.id.deleting_layout);
        this.duplicateLayout = (ConstraintLayout) findViewById(R.id.duplicate_layout);
        this.duplicateText = (TextView) findViewById(R.id.duplicate_text);
        this.materialCheckBox = (MaterialCheckBox) findViewById(R.id.materialCheckBox);
        ImageView imageView = (ImageView) findViewById(R.id.backImage);
        this.duplicateFinder = new DuplicateFinder(getApplication());
        // Clearing must happen before the scan, because the adapters built later read from and
        // write to this shared selection.
        selectedDuplicates.clear();
        String[] requiredPermissions = FilePermissionsActivity.getRequiredPermissions();
        int i = 0;
        boolean granted;
        // Only the first required permission is checked
        while (true) {
            granted = true;
            if (i >= 1) {
                break;
            }
            String str = requiredPermissions[i];
            // Below API 23 permissions are granted at install time, so granted stays true. A value
            // of 0 is PackageManager.PERMISSION_GRANTED.
            if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(str) != 0) {
                granted = false;
                break;
            }
            i++;
        }
        // Without the permission no scan starts and neither the delete button nor the checkbox
        // gets a listener, so the screen stays as the layout defines it.
        if (granted) {
            scanTask = new DuplicateFilesScanTask();
            scanTask.execute(new Void[0]);
            this.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The dialog only receives a confirm listener here; what gets deleted is
                    // decided by DuplicateFilesConfirmListener.
                    DeleteDialogBuilder builder = new DeleteDialogBuilder(DuplicateFilesActivity.this);
                    builder.applyTitle();
                    builder.applyMessage();
                    builder.applyButtons();
                    builder.setOnConfirmListener(new DuplicateFilesConfirmListener(DuplicateFilesActivity.this));
                    builder.create().show();
                }
            });
            this.materialCheckBox.setOnCheckedChangeListener(this.checkedChangeListener);
        }
        TextView textView = (TextView) findViewById(R.id.title_text);
        ImageView backImage = (ImageView) findViewById(R.id.backImage);
        textView.setText("Duplicate Files");
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityStarter.finishWithAd(DuplicateFilesActivity.this);
            }
        });
    }

    @Override
    protected final void onDestroy() {
        // A scan still running when the screen goes, e.g. through the back image, is cancelled.
        if (scanTask != null) scanTask.cancel(true);
        super.onDestroy();
    }

    /**
     * Callback from DuplicateFilesAdapter when a row's selection changes; the label and enabled
     * state follow the shared list.
     */
    @Override
    public final void onSelectionChanged() {
        updateDeleteButton(this.delete);
    }

    public final void updateSelectionState() {
        updateDeleteButton(this.delete);
    }
}
