/*
 * Reads the parties from the app database's customers table through CustomerDao.
 */
package data;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import java.util.List;

import app.dao.CustomerDao;
import entity.PartyItem;

/** The local parties (the customers table) of the app's database. */
public class PartyDaoProvider {

    private final AppDatabase database;

    private PartyDaoProvider(AppDatabase database) {
        this.database = database;
    }

    /**
     * Builds a new provider on every call; nothing is shared between callers.
     */
    public static PartyDaoProvider getInstance(AppDatabase database) {
        return new PartyDaoProvider(database);
    }

    /**
     * The list comes as the DAO's LiveData, not as a loaded copy.
     */
    public LiveData<List<PartyItem>> getAll() {
        return CustomerDao.from(database).getParties();
    }
}
