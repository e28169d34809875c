package app.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.Calendar;
import java.util.List;

import app.cache.CacheEntry;

/**
 * Room DAO over the shared_prefs key/value table. The table has no unique key, so save updates
 * the row of that key and inserts only when there is none.
 */
@Dao
public abstract class CacheEntryDao {

    @Query("SELECT * FROM shared_prefs WHERE `key` = :key ORDER BY __id LIMIT 1")
    public abstract LiveData<CacheEntry> getEntry(String key);

    @Query("SELECT * FROM shared_prefs WHERE `key` IN (:keys)")
    public abstract LiveData<List<CacheEntry>> getEntries(List<String> keys);

    @Query("UPDATE shared_prefs SET `value` = :value, lastUpdateTime = :date WHERE `key` = :key")
    abstract int update(String key, String value, Calendar date);

    @Insert
    abstract void insert(CacheEntry entry);

    @Transaction
    public void save(CacheEntry entry) {
        if (update(entry.getKey(), entry.getValue(), entry.getDate()) == 0) {
            insert(entry);
        }
    }
}
