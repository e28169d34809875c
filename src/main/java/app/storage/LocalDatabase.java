package app.storage;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import java.util.Calendar;
import java.util.List;

import app.cache.CacheEntry;

/**
 * The app's key/value cache over the shared_prefs table. Reads are LiveData; writes run on the
 * database's query executor, so callers on the main thread (or inside a migration) may call them.
 */
public class LocalDatabase {

    private static LocalDatabase instance;

    private final AppDatabase database;
    private final CacheEntryDao dao;

    private LocalDatabase(AppDatabase database) {
        this.database = database;
        this.dao = database.cacheEntryDao();
    }

    public static synchronized LocalDatabase getInstance(AppDatabase database) {
        if (instance == null || instance.database != database) {
            instance = new LocalDatabase(database);
        }
        return instance;
    }

    public LiveData<CacheEntry> getEntry(String key) {
        return dao.getEntry(key);
    }

    public LiveData<List<CacheEntry>> getEntries(List<String> keys) {
        return dao.getEntries(keys);
    }

    public void put(String key, String value) {
        CacheEntry entry = new CacheEntry();
        entry.setKey(key);
        entry.setValue(value);
        entry.setDate(Calendar.getInstance());
        save(entry);
    }

    public void save(CacheEntry entry) {
        database.getQueryExecutor().execute(() -> dao.save(entry));
    }
}
