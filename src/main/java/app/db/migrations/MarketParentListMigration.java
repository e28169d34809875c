package app.db.migrations;

import k0.a_2;
import app.sqlite.b_2;

public class MarketParentListMigration extends a_2 {
    public MarketParentListMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(b_2 database) {
        // Existing markets rows get NULL here, since the column has no default.
        database.i("ALTER TABLE markets ADD COLUMN parentMarketListJson TEXT");
    }
}
