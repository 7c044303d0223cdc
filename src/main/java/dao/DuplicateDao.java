package dao;

import androidx.room.Dao;

/**
 * Access to the duplicates table. Nothing queries it yet, so it declares no queries.
 */
@Dao
public interface DuplicateDao {
}
