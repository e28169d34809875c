package app.local;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.dalveno.generic.database.AppDatabase;

/**
 * Writes lines to the local appLog table (timeOfLog, logInfo), which EventLogMigration makes on an
 * upgraded database and this class on a new one.
 */
public class AppLogger {
    private static AppLogger instance;
    private final AppDatabase database;

    private AppLogger(AppDatabase database) {
        this.database = database;
        database.getOpenHelper().getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS `appLog` "
                + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timeOfLog` INTEGER, `logInfo` TEXT)");
    }

    public static synchronized AppLogger getInstance(AppDatabase database) {
        if (instance == null || instance.database != database) {
            instance = new AppLogger(database);
        }
        return instance;
    }

    public void log(String message) {
        ContentValues values = new ContentValues();
        values.put("timeOfLog", System.currentTimeMillis());
        values.put("logInfo", message);
        database.getOpenHelper().getWritableDatabase().insert("appLog", SQLiteDatabase.CONFLICT_NONE, values);
    }
}
