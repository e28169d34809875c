/*
 * Gives Room-generated access to the products table: a live list of every row that is queried
 * again on each table change, a bulk insert and a full delete.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dalveno.generic.database.AppDatabase;

import java.util.List;

import app.entity.Route;

/** Room DAO over the local products table. */
@Dao
public interface RouteDao {

    static RouteDao from(AppDatabase db) {
        return db.routeDao();
    }

    @Query("SELECT * FROM products")
    LiveData<List<Route>> getAllLive();

    @Insert
    void insertAll(List<Route> rows);

    @Query("DELETE FROM products")
    void deleteAll();
}
