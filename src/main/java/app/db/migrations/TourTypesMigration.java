package app.db.migrations;

import k0.a_2;
import app.sqlite.b_2;

public class TourTypesMigration extends a_2 {
    public TourTypesMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(b_2 database) {
        // Same shape as customer_types: local __id key, separate nullable id.
        database.i("CREATE TABLE IF NOT EXISTS `tour_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
    }
}
