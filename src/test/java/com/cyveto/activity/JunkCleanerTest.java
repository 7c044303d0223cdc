package com.cyveto.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.R;
import com.cyveto.activity.junk.CleanJunkActivity;
import com.cyveto.activity.junk.JunkFilesActivity;
import com.cyveto.activity.junk.MainJunkActivity;
import com.cyveto.activity.junk.PromptActivity;
import com.cyveto.activity.junk.SettingsActivity;
import com.cyveto.activity.junk.WhitelistActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File thumbnail, otherCache, kept, apk, oldApk;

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
        apk = apk(new File(storage, "Download/tool.apk"));
        oldApk = apk(new File(storage, "Download/old.apk"));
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

    /** An APK file (this app's resource package) that MediaStore lists. */
    private File apk(File file) throws Exception {
        file.getParentFile().mkdirs();
        Files.copy(Paths.get("target/resources.ap_"), file.toPath());
        listInMediaStore(file);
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

    private static String shownTotal(JunkFilesActivity files) {
        return ((TextView) files.findViewById(R.id.junk_size_digits)).getText() + " "
                + ((TextView) files.findViewById(R.id.junk_size_unit)).getText();
    }

    @Test
    @Config(qualifiers = "de")
    public void theTotalKeepsItsDecimalCommaAndUnit() {
        JunkFilesActivity files = Screens.start(JunkFilesActivity.class);
        assertEquals(size(1000 + 3500 + 2 * apk.length()), shownTotal(files));
    }

    @Test
    public void listsTheJunkCleansTheSelectionButNotTheWhitelistAndEndsOnSuccess() {
        JunkFilesActivity files = Screens.start(JunkFilesActivity.class);
        long apkSize = apk.length(), total = 1000 + 3500 + 2 * apkSize;
        RecyclerView list = files.findViewById(R.id.junk_list);
        assertEquals(Arrays.asList("# ", "Memory 0 B +", "# ", "Thumbnails " + size(1000) + " +", "# App Cache",
                "Other " + size(3500) + " +", "# APK Files", "Cyveto " + size(apkSize) + " +",
                "Cyveto " + size(apkSize) + " +"), rows(list));
        assertEquals(size(total), shownTotal(files));
        TextView clean = files.findViewById(R.id.junk_clean_fab);
        assertEquals(app.getString(R.string.clean_junk, size(total)), clean.getText().toString());
        list.getChildAt(8).findViewById(R.id.item_check).performClick(); // the old APK is kept
        assertEquals(app.getString(R.string.clean_junk, size(total - apkSize)), clean.getText().toString());

        clean.performClick();

        assertFalse(thumbnail.exists());
        assertFalse(otherCache.exists());
        assertFalse(apk.exists());
        assertTrue(kept.exists());
        assertTrue(oldApk.exists());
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

    @Test
    public void homeScansTheCachesCleansThemAndOpensItsScreens() {
        MainJunkActivity home = Screens.start(MainJunkActivity.class);
        TextView size = home.findViewById(R.id.junk_home_size);
        assertEquals(View.VISIBLE, home.findViewById(R.id.junk_home_none).getVisibility());
        home.findViewById(R.id.junk_home_clean).performClick();
        assertEquals(app.getString(R.string.junk_scan_first), ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.junk_home_scan).performClick();
        Screens.idle(16);
        assertEquals(View.VISIBLE, size.getVisibility());
        assertEquals(size(3500), size.getText().toString());
        TextView clean = home.findViewById(R.id.junk_home_clean);
        assertEquals(app.getString(R.string.clean_junk, size(3500)), clean.getText().toString());

        clean.performClick();
        Screens.idle(16);
        assertFalse(otherCache.exists());
        assertTrue(kept.exists());
        assertEquals(View.VISIBLE, home.findViewById(R.id.junk_home_none).getVisibility());

        int[] entries = {R.id.junk_home_files, R.id.junk_home_whitelist, R.id.junk_home_settings};
        Class<?>[] screens = {JunkFilesActivity.class, WhitelistActivity.class, SettingsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.junk_back).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theSettingsChoiceIsKeptAndScansOnOpen() {
        SettingsActivity settings = Screens.start(SettingsActivity.class);
        settings.findViewById(R.id.junk_settings_row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(16);
        assertFalse(dialog.isShowing());

        TextView choice = Screens.start(SettingsActivity.class).findViewById(R.id.junk_settings_choice);
        assertEquals(app.getResources().getStringArray(R.array.junk_scan_on_open_choices)[1], choice.getText().toString());
        TextView size = Screens.start(MainJunkActivity.class).findViewById(R.id.junk_home_size);
        assertEquals(size(3500), size.getText().toString());
    }

    @Test
    public void theWhitelistRemovesAPathOnlyAfterConfirming() {
        String other = "/Music"; // listed before the kept file's path
        app.getSharedPreferences(MainJunkActivity.PREFS, 0).edit()
                .putStringSet(WhitelistActivity.KEY_WHITELIST, new HashSet<>(Arrays.asList(kept.getPath(), other))).apply();
        WhitelistActivity whitelist = Screens.start(WhitelistActivity.class);
        ViewGroup rows = whitelist.findViewById(R.id.whitelist_rows);
        Button row = (Button) rows.getChildAt(0);
        assertEquals(other, row.getText().toString());

        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(other, ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.negative).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, WhitelistActivity.getWhitelist(app).size());

        row.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positive).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Collections.singleton(kept.getPath()), WhitelistActivity.getWhitelist(app));
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).getVisibility());

        whitelist.findViewById(R.id.whitelist_add).performClick();
        Intent pick = shadowOf(whitelist).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        shadowOf(whitelist).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(
                DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Download")));
        assertTrue(WhitelistActivity.getWhitelist(app).contains(apk.getParent()));
    }

    @Test
    public void thePromptOpensTheSystemSettingsAndEndsTheProcess() {
        PromptActivity prompt = Screens.start(PromptActivity.class);
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            prompt.findViewById(R.id.prompt_settings_button).performClick();
            fail("the process goes on");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals("android.settings.SETTINGS", shadowOf(prompt).getNextStartedActivity().getAction());
    }
}
