package app.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalveno.generic.DalveNoApplication;

import java.util.List;

/** Deletes GPS points from the local location_points table once they are uploaded. */
public class LocationRecordRemover {
    /** The table of the GPS points waiting for upload; made when the database lacks it. */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS location_points "
            + "(id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL, longitude REAL, locationTime TEXT)";
    private final SupportSQLiteDatabase database;

    public LocationRecordRemover(Context context) {
        database = ((DalveNoApplication) context.getApplicationContext()).getDatabase()
                .getOpenHelper().getWritableDatabase();
        database.execSQL(CREATE_TABLE);
    }

    public void deleteByIds(List<Long> ids) {
        if (ids.isEmpty()) return;
        StringBuilder sql = new StringBuilder("DELETE FROM location_points WHERE id IN (");
        for (int i = 0; i < ids.size(); i++) sql.append(i == 0 ? "?" : ", ?");
        database.execSQL(sql.append(")").toString(), ids.toArray());
    }
}
