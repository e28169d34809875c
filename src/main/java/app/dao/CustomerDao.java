/*
 * Reads and writes the customers table through Room-generated code. from takes the DAO off
 * AppDatabase. The live queries run again whenever the table changes. Besides reads and a count,
 * it offers only a bulk insert and a delete of all rows.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dalveno.generic.database.AppDatabase;

import java.util.List;

import app.entity.Customer;
import entity.PartyItem;

/** Room DAO over the local customers table. */
@Dao
public interface CustomerDao {

    static CustomerDao from(AppDatabase db) {
        return db.customerDao();
    }

    @Query("SELECT * FROM customers")
    LiveData<List<Customer>> getAllLive();

    /**
     * This uses Room's default conflict strategy, so a row whose primary key already exists aborts
     * the insert with an exception.
     */
    @Insert
    void insertAll(List<Customer> rows);

    @Query("DELETE FROM customers")
    void deleteAll();

    @Query("SELECT * FROM customers WHERE id IN (:ids)")
    List<Customer> findByIds(List<Long> ids);

    @Query("SELECT COUNT(*) FROM customers")
    int count();

    /**
     * Only three columns are selected, so PartyItem's fields must match id, name and code.
     */
    @Query("SELECT id, name, code FROM customers")
    LiveData<List<PartyItem>> getParties();
}
