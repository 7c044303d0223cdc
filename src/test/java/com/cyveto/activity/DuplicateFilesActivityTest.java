package com.cyveto.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.R;
import com.squareup.picasso.PicassoProvider;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import ui.adapter.DuplicateFilesAdapter;

@RunWith(RobolectricTestRunner.class)
public class DuplicateFilesActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Intent intent = new Intent(app, DuplicateFilesActivity.class);

    /** MediaStore's files table: answers the screen's query, selection included, from the rows the test adds. */
    public static final class MediaRows extends ContentProvider {
        final SQLiteDatabase rows = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            rows.execSQL("CREATE TABLE files (title TEXT, _data TEXT, _size INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return rows.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.insert("files", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // the scan and delete tasks run in line; their results still reach the UI through the looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MediaRows media = new MediaRows();
        media.onCreate();
        ShadowContentResolver.registerProviderInternal("media", media);
        // Robolectric installs no provider of the manifest by itself; Android gives Picasso its context this way
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** A file in shared storage that MediaStore lists, named by its title. */
    private File file(String dir, String title, String content) throws Exception {
        return file(dir, title, ".txt", content.getBytes());
    }

    private File file(String dir, String title, String extension, byte[] content) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), dir + "/" + title + extension);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        ContentValues row = new ContentValues();
        row.put("title", title);
        row.put("_data", file.getPath());
        row.put("_size", file.length());
        app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
        return file;
    }

    private DuplicateFilesActivity open() {
        DuplicateFilesActivity activity = Robolectric.buildActivity(DuplicateFilesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The list as shown: "--" for a group's header, then name and "+" (selected) or "-" per row. */
    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 10000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildViewHolder(row) instanceof DuplicateFilesAdapter.DuplicateViewHolder) {
                boolean checked = ((CompoundButton) row.findViewById(R.id.item_check)).isChecked();
                rows.add(((TextView) row.findViewById(R.id.item_name)).getText() + (checked ? "+" : "-"));
            } else {
                rows.add("--");
            }
        }
        return rows;
    }

    private static boolean thumbnails(RecyclerView list, int... rows) {
        for (int row : rows) {
            if (!(((ImageView) list.getChildAt(row).findViewById(R.id.item_icon)).getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void groupsEqualFilesSelectsCopiesAndDeletesThem() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String a = "a".repeat(2000), b = "b".repeat(3000);
        File a1 = file("DCIM", "a1", a);
        File c = file("Download", "c", "c".repeat(2000)); // same size as a, other content
        File b1 = file("Music", "b1", b);
        File a2 = file("Download", "a2", a);
        File u = file("Download", "u", "unique");
        File b2 = file("Download", "b2", b);
        File a3 = file("Documents", "a3", a);
        File hidden = file("Android/data/some.app", "a4", a); // app-private: the query skips it
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        File p1 = file("DCIM", "p1", ".png", png.toByteArray());
        File p2 = file("Pictures", "p2", ".png", png.toByteArray());

        DuplicateFilesActivity activity = open();

        RecyclerView list = activity.findViewById(R.id.duplicate_list);
        assertEquals(Arrays.asList("--", "a1-", "a2+", "a3+", "--", "b1-", "b2+", "--", "p1-", "p2+"), rows(list));
        for (int wait = 0; wait < 100 && !thumbnails(list, 8, 9); wait++) {
            Thread.sleep(50); // Picasso decodes on its own threads and batches the results for 200 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            rows(list);
        }
        assertTrue("the photos show their thumbnails", thumbnails(list, 8, 9));
        TextView delete = activity.findViewById(R.id.delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(app.getString(R.string.delete_files, Formatter.formatShortFileSize(app, 2 * 2000 + 3000 + p2.length())),
                delete.getText().toString());

        list.getChildAt(2).findViewById(R.id.item_check).performClick(); // a2 is kept after all
        assertEquals(app.getString(R.string.delete_files, Formatter.formatShortFileSize(app, 2000 + 3000 + p2.length())),
                delete.getText().toString());

        delete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        for (File kept : new File[]{a1, a2, b1, c, u, hidden, p1}) {
            assertTrue(kept.getName(), kept.exists());
        }
        for (File gone : new File[]{a3, b2, p2}) {
            assertFalse(gone.getName(), gone.exists());
        }
        assertEquals(new HashSet<>(Arrays.asList(a3.getPath(), b2.getPath(), p2.getPath())),
                ShadowMediaScannerConnection.getSavedPaths());
        assertEquals(View.GONE, activity.findViewById(R.id.layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.deleting_layout).getVisibility());
    }

    @Test
    public void reopeningTheScreenCountsTheSelectionOnce() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        file("DCIM", "a1", "same");
        file("Download", "a2", "same");
        String total = app.getString(R.string.delete_files, Formatter.formatShortFileSize(app, 4));

        open().finish();
        TextView delete = open().findViewById(R.id.delete);

        assertEquals(total, delete.getText().toString());
    }

    @Test
    public void deniedStoragePermissionEndsTheScreen() {
        DuplicateFilesActivity activity = open();

        assertEquals(6, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(6, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.storage_permission_denied), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.delete).getVisibility());
    }
}
