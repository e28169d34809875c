/*
 * Room migration that creates two log tables: event_log, where each status flag column is NOT
 * NULL, and appLog, which holds a time and a text entry.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class EventLogMigration extends Migration {
    public EventLogMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The flag columns have no defaults, so every insert must supply all of them or SQLite
        // rejects the row.
        database.execSQL("CREATE TABLE IF NOT EXISTS `event_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timeOfEvent` INTEGER, `event` TEXT, `login` INTEGER NOT NULL, `logOut` INTEGER NOT NULL, `gpsOn` INTEGER NOT NULL, `mobileDataON` INTEGER NOT NULL, `wifiON` INTEGER NOT NULL, `batterySaverOn` INTEGER NOT NULL, `appForeground` INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `appLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timeOfLog` INTEGER, `logInfo` TEXT)");
    }
}
