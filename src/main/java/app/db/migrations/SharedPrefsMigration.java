package app.db.migrations;

import k0.a_2;
import app.sqlite.b_2;

public class SharedPrefsMigration extends a_2 {
    public SharedPrefsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(b_2 database) {
        // `key` has no UNIQUE constraint, so the table itself allows duplicate keys.
        database.i("CREATE TABLE IF NOT EXISTS `shared_prefs` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `value` TEXT, `lastUpdateTime` INTEGER)");
    }
}
