package app.db.migrations;

import k0.a_2;
import app.sqlite.b_2;

public class CustomerTypesMigration extends a_2 {
    public CustomerTypesMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(b_2 database) {
        // IF NOT EXISTS makes reruns harmless. id is not unique, only __id.
        database.i("CREATE TABLE IF NOT EXISTS `customer_types` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT)");
    }
}
