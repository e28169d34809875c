package app.db.migrations;

import com.dalveno.generic.DalveNoApplication;
import storage.LocalDatabase;
import k0.a_2;
import app.sqlite.b_2;

public class UserFieldOperationMigration extends a_2 {
    public UserFieldOperationMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(b_2 database) {
        database.i("ALTER TABLE users ADD COLUMN fieldOperationRole TEXT");
        // Runs only after the ALTER succeeds; if the ALTER throws, the force-sync flag is never
        // stored.
        LocalDatabase.getInstance(DalveNoApplication.getInstance().getAppContext()).put("IS_FORCE_SYNC_NECESSARY", "true");
    }
}
