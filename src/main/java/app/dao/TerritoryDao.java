/*
 * Gives Room-generated access to the product_brands table: a live list of every row that is
 * queried again on each table change, a bulk insert and a full delete.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dalveno.generic.database.AppDatabase;

import java.util.List;

import app.entity.Territory;

/** Room DAO over the local product_brands table. */
@Dao
public interface TerritoryDao {

    static TerritoryDao from(AppDatabase db) {
        return db.territoryDao();
    }

    @Query("SELECT * FROM product_brands")
    LiveData<List<Territory>> getAllLive();

    @Insert
    void insertAll(List<Territory> rows);

    @Query("DELETE FROM product_brands")
    void deleteAll();
}
