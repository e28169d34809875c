/*
 * Room migration that adds fieldOperationRole to users and then records that a forced sync is
 * required.
 */
package app.db.migrations;

import com.dalveno.generic.DalveNoApplication;
import app.storage.LocalDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class UserFieldOperationMigration extends Migration {
    public UserFieldOperationMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE users ADD COLUMN fieldOperationRole TEXT");
        // Runs only after the ALTER succeeds. It writes through the application's own database
        // rather than the migration's handle, and stores the flag as the string "true".
        LocalDatabase.getInstance(DalveNoApplication.getInstance().getDatabase()).put("IS_FORCE_SYNC_NECESSARY", "true");
    }
}
