package com.dalveno.generic.ui.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.db.LocationRecordRemover;
import model.VisitStatus;
import standin.BackendServer;
import standin.ScreenWait;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class DataSyncActivityTest {
    private BackendServer server;
    private DataSyncActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        activity = Robolectric.setupActivity(DataSyncActivity.class);
        list = activity.findViewById(R.id.list);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String run(int label) throws Exception {
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals(activity.getString(label))) position = i;
        }
        int row = position;
        shadowOf(list).performItemClick(row);
        String running = activity.getString(R.string.sync_running);
        ScreenWait.until(() -> !running.equals(status(row)));
        return status(row);
    }

    private String status(int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void eachRowShowsWhatItsLoaderBrought() throws Exception {
        assertEquals("3 records", run(R.string.sync_banks));
        assertEquals("3 records", run(R.string.sync_settings_before_sign_in));
        assertEquals("4 records", run(R.string.sync_settings_by_name));
        assertEquals("2 records", run(R.string.sync_site_types));
        assertEquals("3 records", run(R.string.sync_project_statuses));
    }

    @Test
    public void visitStatusesAreStored() throws Exception {
        assertEquals("1 records", run(R.string.sync_visit_statuses));
        DalveNoApplication app = (DalveNoApplication) activity.getApplication();
        List<VisitStatus>[] stored = new List[1];
        app.getDatabase().visitStatusDao().getAll().observeForever(value -> stored[0] = value);
        ScreenWait.until(() -> stored[0] != null && stored[0].size() == 1);
        assertEquals("Visited", stored[0].get(0).getName());
    }

    @Test
    public void claimsTeamPresenceAndApprovalGoThroughTheServer() throws Exception {
        run(R.string.sync_tour_allowance_claim_today);
        assertEquals(4, server.records("belleLioClaims").size());
        String claims = run(R.string.sync_tour_allowance_claims);
        assertTrue(claims, claims.endsWith(" records") && !claims.startsWith("0 "));
        assertTrue(run(R.string.sync_team_presence).endsWith(" records"));
        run(R.string.sync_approve_expense_claims);
        for (JsonElement claim : server.records("expenseClaims")) {
            assertEquals(true, claim.getAsJsonObject().get("isApproved").getAsBoolean());
        }
    }

    @Test
    public void gpsPointsAreUploadedAndDeleted() throws Exception {
        new LocationRecordRemover(activity);
        SupportSQLiteDatabase db = ((DalveNoApplication) activity.getApplication()).getDatabase().getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO location_points (latitude, longitude, locationTime) VALUES (?, ?, ?)",
                new Object[]{23.79, 90.41, "2026-12-18 10:00:00"});
        run(R.string.sync_gps_points);
        ScreenWait.until(() -> server.records("locations").size() == 1);
        ScreenWait.until(() -> {
            try (Cursor cursor = db.query("SELECT COUNT(*) FROM location_points")) {
                cursor.moveToFirst();
                return cursor.getInt(0) == 0;
            }
        });
    }
}
