package app.db.migrations;

import k0.a_2;
import app.sqlite.b_2;

public class CustomerMarketsMigration extends a_2 {
    public CustomerMarketsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(b_2 database) {
        // No uniqueness on the pair, so the same customerId and marketId may appear twice.
        database.i("CREATE TABLE IF NOT EXISTS `customer_markets` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `customerId` INTEGER, `marketId` INTEGER)");
    }
}
