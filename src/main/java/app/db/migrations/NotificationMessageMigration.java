/*
 * Room migration adding messageId INTEGER and messageType TEXT to notification. SQLite's ADD
 * COLUMN takes one column, hence two statements, and old rows hold NULL in both.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class NotificationMessageMigration extends Migration {
    public NotificationMessageMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE notification ADD COLUMN messageId INTEGER");
        database.execSQL("ALTER TABLE notification ADD COLUMN messageType TEXT");
    }
}
