package com.cyveto.db;

import static org.junit.Assert.*;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.util.TableInfo;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import daoimpl.DuplicateDao_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void databaseBuilderCreatesTheDuplicatesTableAndHandsOutTheDao() {
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "duplicates.db").build();

        TableInfo table = TableInfo.read(db.getOpenHelper().getWritableDatabase(), "duplicates");

        assertEquals(new HashSet<>(Arrays.asList("id", "name", "path", "size")), table.columns.keySet());
        assertEquals(1, table.columns.get("id").primaryKeyPosition);
        assertTrue(table.columns.get("size").notNull);
        assertFalse(table.columns.get("path").notNull);
        assertTrue(db.duplicateDao() instanceof DuplicateDao_Impl);
        assertSame(db.duplicateDao(), db.duplicateDao());
        db.close();
    }

    /** A file that already holds a duplicates table is checked against the schema when Room takes it over. */
    @Test
    public void aDuplicatesTableOfAnotherShapeIsRefused() {
        assertTrue(opensOver("CREATE TABLE `duplicates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `size` INTEGER NOT NULL)"));
        assertFalse(opensOver("CREATE TABLE `duplicates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)"));
    }

    private boolean opensOver(String existingTable) {
        File file = app.getDatabasePath("existing.db");
        file.getParentFile().mkdirs();
        file.delete();
        SQLiteDatabase existing = SQLiteDatabase.openOrCreateDatabase(file, null);
        existing.execSQL(existingTable);
        existing.close();
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "existing.db").build();
        try {
            db.getOpenHelper().getWritableDatabase();
            return true;
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Migration didn't properly handle duplicates"));
            return false;
        } finally {
            db.close();
        }
    }
}
