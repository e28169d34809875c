/*
 * Room migration adding a nullable parentMarketListJson TEXT column to markets; existing rows read
 * NULL, and SQLite fails if the column already exists.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class MarketParentListMigration extends Migration {
    public MarketParentListMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE markets ADD COLUMN parentMarketListJson TEXT");
    }
}
