/*
 * Gives Room-generated access to the product_lines table: a live list of every row that is queried
 * again on each table change, a bulk insert and a full delete.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dalveno.generic.database.AppDatabase;

import java.util.List;

import app.entity.Market;

/** Room DAO over the local product_lines table. */
@Dao
public interface MarketDao {

    static MarketDao from(AppDatabase db) {
        return db.marketDao();
    }

    @Query("SELECT * FROM product_lines")
    LiveData<List<Market>> getAllLive();

    @Insert
    void insertAll(List<Market> rows);

    @Query("DELETE FROM product_lines")
    void deleteAll();
}
