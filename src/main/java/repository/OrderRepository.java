/*
 * Keeps one OrderRepository per AppDatabase and reads the order users from a local table. Each
 * getCustomers call runs the query again and wraps the parsed rows in a fresh LiveData that this
 * class never updates afterwards.
 */
package repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import data.UserDetails;
import db.LocalOrderTables;

/** The order data of the app database that screens observe. */
public class OrderRepository {
    private static OrderRepository instance;
    private final AppDatabase database;

    private OrderRepository(AppDatabase database) {
        this.database = database;
    }

    public static synchronized OrderRepository getInstance(AppDatabase database) {
        // A different database replaces the singleton, so getInstance always returns a repository
        // bound to the database passed in.
        if (instance == null || instance.database != database) {
            instance = new OrderRepository(database);
        }
        return instance;
    }

    /** The users who take orders, in a new LiveData each call. */
    public LiveData<List<UserDetails>> getCustomers() {
        List<UserDetails> list = new ArrayList<>();
        Gson gson = new Gson();
        // The query runs on the calling thread and the cursor closes when the block ends. Each
        // row's data column is parsed from JSON by Gson into a UserDetails, in id order.
        try (Cursor cursor = LocalOrderTables.open(DalveNoApplication.getInstance())
                .query("SELECT data FROM order_users ORDER BY id")) {
            while (cursor.moveToNext()) list.add(gson.fromJson(cursor.getString(0), UserDetails.class));
        }
        return new MutableLiveData<>(list);
    }
}
