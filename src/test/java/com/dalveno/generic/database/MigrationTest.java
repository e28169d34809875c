/*
 * Writes a version 1 SQLite file by hand at the app's database path, holding visit_status, four
 * name-only tables and one visit_status row. It then opens that file through the application's
 * Room database so the registered migrations run. The test checks the resulting version, a sample
 * of columns from each migrated table and that the old row survived. It also checks that the cache
 * eventually holds the force-sync flag set to "true".
 */
package com.dalveno.generic.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalveno.generic.DalveNoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** A database left at version 1 is taken to the current version by the registered migrations. */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    private static Set<String> columns(SupportSQLiteDatabase db, String table) {
        Set<String> names = new HashSet<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (c.moveToNext()) names.add(c.getString(c.getColumnIndexOrThrow("name")));
        }
        return names;
    }

    @Test
    public void versionOneIsMigratedToTheCurrentSchema() throws Exception {
        DalveNoApplication app = (DalveNoApplication) RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath(AppDatabase.NAME);
        // The parent directory is created first so that SQLite can create the file at the app's
        // database path.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `visit_status` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `forDistributor` INTEGER, `forCustomer` INTEGER, `forProject` INTEGER)");
        for (String table : new String[]{"markets", "notification", "sites", "users"}) {
            old.execSQL("CREATE TABLE " + table + " (__id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        }
        old.execSQL("INSERT INTO visit_status (id, name) VALUES (5, 'kept')");
        // Stamping user_version as 1 is what makes Room see this file as needing migration from
        // version 1 when it opens it.
        old.setVersion(1);
        old.close();

        // getWritableDatabase forces the open, and the upgrade from 1 to the current version runs
        // as part of it.
        SupportSQLiteDatabase db = app.getDatabase().getOpenHelper().getWritableDatabase();

        assertEquals(12, db.getVersion());
        assertTrue(columns(db, "customers").contains("marketId"));
        assertTrue(columns(db, "event_log").contains("appForeground"));
        assertTrue(columns(db, "appLog").contains("logInfo"));
        assertTrue(columns(db, "customer_markets").contains("marketId"));
        assertTrue(columns(db, "customer_types").contains("name"));
        assertTrue(columns(db, "tour_types").contains("name"));
        assertTrue(columns(db, "shared_prefs").contains("lastUpdateTime"));
        assertTrue(columns(db, "markets").contains("parentMarketListJson"));
        assertTrue(columns(db, "notification").containsAll(Set.of("messageId", "messageType")));
        assertTrue(columns(db, "product_lines").contains("name"));
        // products is checked by its column count rather than by names, so adding or removing a
        // column there changes this number.
        assertEquals(58, columns(db, "products").size());
        assertTrue(columns(db, "sites").containsAll(Set.of("storied", "perFloorTiles", "perFloorSanitary", "sampledStatus")));
        assertTrue(columns(db, "users").contains("fieldOperationRole"));
        // The row written before migrating still has its name, so the migrations kept the
        // visit_status data.
        try (Cursor c = db.query("SELECT name FROM visit_status WHERE id = 5")) {
            assertTrue(c.moveToFirst());
            assertEquals("kept", c.getString(0));
        }

        // The last migration asks for a full sync; the cache writes it once the database is open.
        String flag = null;
        // Polls up to 250 times with 20 ms sleeps, about five seconds in all, because nothing here
        // waits for that write to finish.
        for (int i = 0; i < 250 && flag == null; i++) {
            try (Cursor c = db.query("SELECT `value` FROM shared_prefs WHERE `key` = ?", new Object[]{"IS_FORCE_SYNC_NECESSARY"})) {
                if (c.moveToFirst()) flag = c.getString(0);
            }
            if (flag == null) Thread.sleep(20);
        }
        assertEquals("true", flag);
        // Closes the database that getDatabase opened, so its connection does not outlive the
        // test.
        app.getDatabase().close();
    }
}
