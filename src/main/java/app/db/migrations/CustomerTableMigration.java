/*
 * Creates the customers table when Room migrates between the versions given to the constructor.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** The local customers table the customer search resolves server ids against. */
public class CustomerTableMigration extends Migration {
    public CustomerTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS makes a rerun harmless; __id matches Customer.localId, and id holds the
        // server id.
        database.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `code` TEXT, `mobile` TEXT, `address` TEXT, `marketId` INTEGER)");
    }
}
