package app.location.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.LocationPointDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.db.LocationRecordRemover;
import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import standin.BackendServer;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class LocationUploadTaskTest {
    private BackendServer server;
    private Activity host;
    private SupportSQLiteDatabase db;
    /**
     * The callback handed to the task is results::add, so this list holds every ApiResult the task
     * reports.
     */
    private final List<ApiResult> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        host = Robolectric.setupActivity(Activity.class);
        db = DalveNoApplication.getInstance().getDatabase().getOpenHelper().getWritableDatabase();
        // The table is created here before the test points are inserted into it.
        db.execSQL(LocationRecordRemover.CREATE_TABLE);
        db.execSQL("INSERT INTO location_points (id, latitude, longitude, locationTime) VALUES (1, 23.75, 90.39, '2026-12-18 09:00:00'), (2, 23.76, 90.40, '2026-12-18 09:05:00'), (3, 23.77, 90.41, '2026-12-18 09:10:00')");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The batch holds points 1 and 2 with the same coordinates and times as the stored rows.
     */
    private static LocationPointDTO batch() {
        LocationPointDTO batch = new LocationPointDTO();
        batch.setPoints(List.of(new LocationPointDTO.PointDTO(1L, 23.75, 90.39, "2026-12-18 09:00:00"),
                new LocationPointDTO.PointDTO(2L, 23.76, 90.40, "2026-12-18 09:05:00")));
        return batch;
    }

    private List<Long> storedIds() {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT id FROM location_points ORDER BY id")) {
            while (cursor.moveToNext()) ids.add(cursor.getLong(0));
        }
        return ids;
    }

    /**
     * Counts the appLog rows; each upload the task handles is expected to add one.
     */
    private int logLines() {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM appLog")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void uploadedPointsAreSentThenDeletedAndLogged() throws Exception {
        new LocationUploadTask(host, results::add).uploadLocation(batch());
        // The upload runs off the test thread, so the main looper is pumped every 10 ms until a
        // stored point disappears or 10 s pass; the asserts then show whether the deletion
        // happened.
        long end = System.currentTimeMillis() + 10000;
        while (storedIds().size() == 3 && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(List.of(3L), storedIds());
        assertEquals(2, server.records("locations").size());
        assertEquals(1, logLines());
        assertTrue(results.isEmpty());
    }

    @Test
    public void eachResponseDeletesThePointsOfItsOwnBatch() throws Exception {
        LocationUploadTask task = new LocationUploadTask(host, results::add);
        LocationPointDTO first = new LocationPointDTO();
        first.setPoints(List.of(new LocationPointDTO.PointDTO(1L, 23.75, 90.39, "2026-12-18 09:00:00")));
        LocationPointDTO second = new LocationPointDTO();
        second.setPoints(List.of(new LocationPointDTO.PointDTO(2L, 23.76, 90.40, "2026-12-18 09:05:00")));
        task.uploadLocation(first);
        task.uploadLocation(second);
        long end = System.currentTimeMillis() + 10000;
        while (logLines() < 2 && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(List.of(3L), storedIds());
    }

    @Test
    public void pointsStayWhenTheUploadFails() throws Exception {
        // With the backend stopped, the upload fails, and the task reports through the callback
        // under its taskId with a message while leaving all three points stored.
        server.stop();
        new LocationUploadTask(host, results::add).uploadLocation(batch());
        ApiResult result = TestBackend.await(results);
        assertEquals(LocationUploadTask.taskId, result.getKey());
        assertTrue(((EmptyResult) result.getData()).getMessage() != null);
        assertEquals(List.of(1L, 2L, 3L), storedIds());
    }
}
