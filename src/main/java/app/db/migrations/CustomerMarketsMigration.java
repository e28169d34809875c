/*
 * Room migration that adds a customer_markets table linking customerId to marketId under a local
 * autoincrement __id; IF NOT EXISTS leaves an existing table as it is.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class CustomerMarketsMigration extends Migration {
    public CustomerMarketsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `customer_markets` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `customerId` INTEGER, `marketId` INTEGER)");
    }
}
