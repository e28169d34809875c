/*
 * Runs MelveNorSummaryTask and RetailerOrderSummaryTask against a server started for each test.
 * For each task it checks the ApiResult passed to the callback and the JSON the task writes into
 * the shared_prefs table of the app database. The helper cached polls that table, because the
 * write is expected to land after the callback. The last test restarts the server with data that
 * holds no presence summaries, and expects an EmptyResult and no cached row.
 */
package app.melvenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.response.MelveNorSummaryResponseData;
import com.dalveno.generic.response.RetailerOrderReportAppSummaryOfTeamResponseData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.report.retailerorder.RetailerOrderSummaryTask;
import standin.BackendServer;
import standin.TestBackend;

/** The two summary tasks: the day's summary under the task's key, and kept in the local cache. */
@RunWith(RobolectricTestRunner.class)
public class SummaryTasksTest {
    private BackendServer server;
    private Activity host;
    private final List<ApiResult> results = new ArrayList<>();
    /**
     * One fixed day is shared by the two tests that expect summaries; the empty-answer test asks
     * for a different day.
     */
    private final Calendar day = new GregorianCalendar(2026, Calendar.DECEMBER, 18);

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        host = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The cached value under key, waiting for the write (which runs off the main thread). */
    private String cached(String key) throws InterruptedException {
        // Polls every 10 ms for at most 5 s, so a key that never appears returns null only after
        // the full 5 s, and the empty case always waits that long.
        long end = System.currentTimeMillis() + 5000;
        do {
            // Reads through the open helper of the application's database, which is where the
            // tasks cache. The column key is back-quoted so it is read as an identifier, and
            // try-with-resources closes each cursor before the next poll.
            try (Cursor cursor = DalveNoApplication.getInstance().getDatabase().getOpenHelper().getReadableDatabase()
                    .query("SELECT value FROM shared_prefs WHERE `key` = ?", new Object[]{key})) {
                if (cursor.moveToFirst()) return cursor.getString(0);
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    @Test
    public void teamPresenceSummaryComesAndIsCached() throws Exception {
        new MelveNorSummaryTask(host, results::add).loadSummary(day);
        ApiResult result = TestBackend.await(results);
        assertEquals(MelveNorSummaryTask.taskId, result.getKey());
        MelveNorSummaryResponseData data = (MelveNorSummaryResponseData) result.getData();
        assertEquals(Long.valueOf(9), data.getPresent());
        // The cached JSON is parsed back into the response type, so the cached copy must carry the
        // total as well as the present count given to the callback.
        MelveNorSummaryResponseData cached = new Gson().fromJson(cached("TEAM_PRESENCE_SUMMARY"), MelveNorSummaryResponseData.class);
        assertEquals(Long.valueOf(12), cached.getTotal());
        assertEquals(Long.valueOf(9), cached.getPresent());
    }

    @Test
    public void retailerOrderSummaryComesAndIsCached() throws Exception {
        new RetailerOrderSummaryTask(host, results::add).loadSummary(day);
        ApiResult result = TestBackend.await(results);
        assertEquals(RetailerOrderSummaryTask.taskId, result.getKey());
        assertEquals(Long.valueOf(17), ((RetailerOrderReportAppSummaryOfTeamResponseData) result.getData()).getOrderCount());
        RetailerOrderReportAppSummaryOfTeamResponseData cached = new Gson().fromJson(
                cached("SUMMARY_OF_TEAM_WITH_VISIT"), RetailerOrderReportAppSummaryOfTeamResponseData.class);
        // The retailer summary is cached under a key of its own, separate from the presence
        // summary's key.
        assertEquals(Double.valueOf(25400.0), cached.getOrderAmount());
    }

    @Test
    public void anAnswerWithoutSummaryGivesAnEmptyResultAndCachesNothing() throws Exception {
        // a server with no summaries at all answers none
        JsonObject data = TestBackend.data();
        data.add("teamPresenceSummaries", new JsonArray());
        server.stop();
        // The default data from TestBackend.data gets an empty teamPresenceSummaries array, and
        // the server is restarted with that data before the task runs.
        server = TestBackend.start(data);
        new MelveNorSummaryTask(host, results::add).loadSummary(new GregorianCalendar(2026, Calendar.JANUARY, 1));
        ApiResult result = TestBackend.await(results);
        assertTrue(result.getData() instanceof EmptyResult);
        assertNull(cached("TEAM_PRESENCE_SUMMARY"));
    }
}
