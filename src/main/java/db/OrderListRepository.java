/*
 * Reads the stored orders of one primary/dealer combination from the local orders table, parsing
 * each row's JSON into an OrderRecord.
 */
package db;

import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import model.OrderRecord;

/** The orders of one type kept on the device. */
public class OrderListRepository {
    private final Context context;

    public OrderListRepository(Context context) {
        this.context = context;
    }

    public List<OrderRecord> getOrders(boolean primaryOrder, boolean dealerOrder) {
        List<OrderRecord> orders = new ArrayList<>();
        Gson gson = new Gson();
        // The flags are stored as 1 or 0, so the booleans are bound as those integers; rows come
        // in id order, and try-with-resources closes the cursor.
        try (Cursor cursor = LocalOrderTables.open(context).query(
                "SELECT data FROM orders WHERE primaryOrder = ? AND dealerOrder = ? ORDER BY id",
                new Object[]{primaryOrder ? 1 : 0, dealerOrder ? 1 : 0})) {
            while (cursor.moveToNext()) {
                orders.add(gson.fromJson(cursor.getString(0), OrderRecord.class));
            }
        }
        // The list is empty when no row matches.
        return orders;
    }
}
