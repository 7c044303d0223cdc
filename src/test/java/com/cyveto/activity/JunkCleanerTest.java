package com.cyveto.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.R;
import com.cyveto.activity.junk.CleanJunkActivity;
import com.cyveto.activity.junk.JunkFilesActivity;
import com.cyveto.activity.junk.MainJunkActivity;
import com.cyveto.activity.junk.WhitelistActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File thumbnail, otherCache, kept, apk;

    @Before
    public void makeJunk() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DuplicateFilesActivityTest.MediaRows media = new DuplicateFilesActivityTest.MediaRows();
        media.onCreate();
        ShadowContentResolver.registerProviderInternal("media", media);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File storage = Environment.getExternalStorageDirectory();
        // the thumbnails' row comes first, so it is the one the thumbnail query reads
        thumbnail = write(new File(storage, "DCIM/.thumbnails/1.jpg"), 1000, true);
        apk = new File(storage, "Download/tool.apk");
        apk.getParentFile().mkdirs();
        Files.copy(Paths.get("target/resources.ap_"), apk.toPath());
        listInMediaStore(apk);
        write(new File(storage, "Download/notes.txt"), 10, true);
        Screens.install("com.example.other", "Other", false);
        String cache = app.getExternalCacheDir().getPath().replace(app.getPackageName(), "com.example.other");
        otherCache = write(new File(cache, "tiles/a.bin"), 3000, false);
        kept = write(new File(cache, "keep.bin"), 500, false);
        app.getSharedPreferences(MainJunkActivity.PREFS, 0).edit()
                .putStringSet(WhitelistActivity.KEY_WHITELIST, Collections.singleton(kept.getPath())).apply();
    }

    private File write(File file, int size, boolean listed) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        if (listed) {
            listInMediaStore(file);
        }
        return file;
    }

    private void listInMediaStore(File file) {
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
    }

    private String size(long bytes) {
        return Formatter.formatShortFileSize(app, bytes);
    }

    /** The list as shown: "# header" for a section, "name size +" (selected) or "-" per item. */
    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 10000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.section_title);
            if (header != null) {
                rows.add("# " + header.getText());
            } else {
                rows.add(((TextView) row.findViewById(R.id.item_name)).getText() + " "
                        + ((TextView) row.findViewById(R.id.junk_item_size)).getText()
                        + (((CompoundButton) row.findViewById(R.id.item_check)).isChecked() ? " +" : " -"));
            }
        }
        return rows;
    }

    @Test
    public void listsTheJunkCleansTheSelectionButNotTheWhitelistAndEndsOnSuccess() {
        JunkFilesActivity files = Screens.start(JunkFilesActivity.class);
        long apkSize = apk.length(), total = 1000 + 3500 + apkSize;
        assertEquals(Arrays.asList("# ", "Memory 0 B +", "# ", "Thumbnails " + size(1000) + " +", "# App Cache",
                "Other " + size(3500) + " +", "# APK Files", "Cyveto " + size(apkSize) + " +"),
                rows(files.findViewById(R.id.junk_list)));
        String shown = ((TextView) files.findViewById(R.id.junk_size_digits)).getText() + " "
                + ((TextView) files.findViewById(R.id.junk_size_unit)).getText();
        assertEquals(size(total), shown);
        TextView clean = files.findViewById(R.id.junk_clean_fab);
        assertEquals(app.getString(R.string.clean_junk, size(total)), clean.getText().toString());

        clean.performClick();

        assertFalse(thumbnail.exists());
        assertFalse(otherCache.exists());
        assertFalse(apk.exists());
        assertTrue(kept.exists());
        Intent cleaning = shadowOf(files).getNextStartedActivity();
        assertEquals(CleanJunkActivity.class.getName(), cleaning.getComponent().getClassName());

        CleanJunkActivity animation = Screens.start(CleanJunkActivity.class, cleaning);
        assertNull(shadowOf(animation).getNextStartedActivity());
        Screens.idle(3100);
        Intent success = shadowOf(animation).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(animation.isFinishing());
        TextView message = Screens.start(SuccessActivity.class, success).findViewById(R.id.messageText);
        assertEquals("Junk Cleaned\nCleaned junk files.", message.getText().toString());
    }
}
