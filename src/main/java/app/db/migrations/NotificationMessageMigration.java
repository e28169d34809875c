package app.db.migrations;

import k0.a_2;
import app.sqlite.b_2;

public class NotificationMessageMigration extends a_2 {
    public NotificationMessageMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(b_2 database) {
        // Existing rows get NULL in both columns. A second run fails, because ADD COLUMN rejects a
        // column that already exists.
        database.i("ALTER TABLE notification ADD COLUMN messageId INTEGER");
        database.i("ALTER TABLE notification ADD COLUMN messageType TEXT");
    }
}
