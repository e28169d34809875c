package db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalveno.generic.DalveNoApplication;

/**
 * The orders kept on the device and the parties they are for, each row holding its record as
 * JSON: orders (with the order type), dealers and distributors, and the users who take orders. Customers
 * are in the app's customers table.
 */
public class LocalOrderTables {

    /** The app database with these tables in it. */
    public static SupportSQLiteDatabase open(Context context) {
        SupportSQLiteDatabase db = ((DalveNoApplication) context.getApplicationContext()).getDatabase()
                .getOpenHelper().getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS orders (id INTEGER PRIMARY KEY, primaryOrder INTEGER NOT NULL, dealerOrder INTEGER NOT NULL, data TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS dealers (id INTEGER PRIMARY KEY, data TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS distributors (id INTEGER PRIMARY KEY, data TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS order_users (id INTEGER PRIMARY KEY, data TEXT)");
        return db;
    }

    /** The data of the row of table with this id, or null. */
    public static String find(Context context, String table, Long id) {
        if (id == null) return null;
        try (android.database.Cursor cursor = open(context).query("SELECT data FROM " + table + " WHERE id = ?", new Object[]{id})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
