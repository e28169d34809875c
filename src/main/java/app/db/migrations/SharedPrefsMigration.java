/*
 * Room migration creating shared_prefs, a key/value TEXT table with lastUpdateTime and a local
 * autoincrement __id; nothing in the schema enforces one row per key.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class SharedPrefsMigration extends Migration {
    public SharedPrefsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `shared_prefs` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `value` TEXT, `lastUpdateTime` INTEGER)");
    }
}
