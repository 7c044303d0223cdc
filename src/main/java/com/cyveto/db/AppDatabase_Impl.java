/*
 * Implements AppDatabase for Room. It builds the SQLite open helper, whose delegate creates, drops
 * and checks the single duplicates table. It sets up change tracking on that table and hands out
 * one shared DuplicateDao_Impl. When the database opens, the delegate stores it in the base class
 * field and starts the invalidation tracker before any registered callbacks run. Schema checks
 * compare the live duplicates table with the expected columns and fail at once on a mismatch.
 */
package com.cyveto.db;

import dao.DuplicateDao;

import daoimpl.DuplicateDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Created lazily by duplicateDao(); volatile so that a thread reading it without the lock sees
     * a fully built instance.
     */
    private volatile DuplicateDao_Impl duplicateDaoImpl;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Tracks only the duplicates table; the two empty maps mean no shadow tables and no views.
        String[] strArr = {"duplicates"};
        HashMap hashMap = new HashMap(0);
        Map emptyMap = Collections.emptyMap();
        return new InvalidationTracker(this, hashMap, emptyMap, strArr);
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate's version 1 matches the @Database version, and the two hash strings passed
        // at the end let RoomOpenHelper tell whether the stored schema matches the one this class
        // creates.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // These columns must stay identical to the ones checked in validateMigration, or
                // opening after a migration throws.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `duplicates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `size` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row with id 42 stores the identity hash that RoomOpenHelper reads on later
                // opens, so it must equal the first hash passed to RoomOpenHelper below.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"83185d1d6c7eb3a0bfd4077cfb5ee1f6\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops only the table, leaving room_master_table; Room calls this when a
                // destructive migration rebuilds the schema.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `duplicates`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Registered callbacks are optional, so a null list just skips them.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                // Order matters here: the database is stored and handed to the tracker before any callback
                // receives it.
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(4);
                // Column arguments are name, type, NOT NULL flag and primary-key position: id is
                // key column 1, and size is NOT NULL as in the CREATE statement.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                hashMap.put("path", new TableInfo.Column("path", "TEXT", false, 0));
                hashMap.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
                TableInfo tableInfo = new TableInfo("duplicates", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingInfo = TableInfo.read(supportSQLiteDatabase, "duplicates");
                // Any difference in columns, foreign keys or indices (both of the latter expected
                // empty) fails the open, and the message shows both table descriptions.
                if (!tableInfo.equals(existingInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle duplicates(com.codex.sweepcleaner.model.Duplicate).\n Expected:\n" + tableInfo + "\n Found:\n" + existingInfo);
                }
            }
        }, "83185d1d6c7eb3a0bfd4077cfb5ee1f6", "33445cd93e885b11fd58b65f5bfd973c")).build());
    }

    @Override
    public void clearAllTables() {
        // Deletes rows but keeps the table, so the schema and room_master_table are left
        // untouched.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `duplicates`");
    }

    @Override
    public DuplicateDao duplicateDao() {
        DuplicateDao duplicateDao;
        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check inside the lock stops two threads that both saw null from each creating a DAO.
        if (this.duplicateDaoImpl != null) {
            return this.duplicateDaoImpl;
        }
        synchronized (this) {
            if (this.duplicateDaoImpl == null) {
                this.duplicateDaoImpl = new DuplicateDao_Impl(this);
            }
            duplicateDao = this.duplicateDaoImpl;
        }
        return duplicateDao;
    }
}
