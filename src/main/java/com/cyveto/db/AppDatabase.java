/*
 * Declares the Room database at schema version 1, holding the Duplicate entity table and exposing
 * one DAO accessor.
 */
package com.cyveto.db;

import com.cyveto.model.Duplicate;

import dao.DuplicateDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Duplicate.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DuplicateDao duplicateDao();
}
