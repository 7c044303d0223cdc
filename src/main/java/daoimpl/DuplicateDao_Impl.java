package daoimpl;

import androidx.room.RoomDatabase;

import dao.DuplicateDao;

/**
 * Kept by hand in place of Room's generated DAO; AppDatabase_Impl creates it for its database.
 */
public final class DuplicateDao_Impl implements DuplicateDao {
    private final RoomDatabase database;

    public DuplicateDao_Impl(RoomDatabase database) {
        this.database = database;
    }
}
