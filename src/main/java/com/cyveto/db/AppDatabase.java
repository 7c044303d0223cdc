package com.cyveto.db;

import dao.DuplicateDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * One DuplicateDao per database; AppDatabase_Impl creates it lazily and reuses it.
     */
    public abstract DuplicateDao duplicateDao();
}
