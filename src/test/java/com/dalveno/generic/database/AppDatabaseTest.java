/*
 * Exercises the Room database on a fresh in-memory instance for each test. It covers the event log
 * DAO's ordering, replace-on-insert and deletion by id, the visit status DAO's full replacement
 * and per-target filters, and the key/value cache built on the same database. LiveData queries are
 * read through valueOf, which observes them and drains the main looper, so a read sees the rows
 * written before it.
 */
package com.dalveno.generic.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.cache.CacheEntry;
import app.db.EventLogDao;
import app.db.VisitStatusDao;
import app.storage.LocalDatabase;
import model.EventLog;
import model.VisitStatus;

/** The Room database's DAOs and the key/value cache, on an in-memory database. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private AppDatabase db;

    @Before
    public void open() {
        // allowMainThreadQueries and a Runnable::run query executor make DAO calls and LiveData
        // queries run on the test thread, so no background work has to be awaited.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .build();
    }

    @After
    public void close() {
        // Closing after each test throws away the in-memory data, so no test sees another's rows.
        db.close();
    }

    /**
     * Registers an observer that records each emission, idles the main looper so pending LiveData
     * dispatches run, then returns the last value seen, or null if nothing was emitted.
     */
    private static <T> T valueOf(LiveData<T> live) {
        List<T> seen = new ArrayList<>();
        live.observeForever(seen::add);
        shadowOf(Looper.getMainLooper()).idle();
        return seen.isEmpty() ? null : seen.get(seen.size() - 1);
    }

    /**
     * Builds an event from a time in epoch millis wrapped in a Calendar, with login set to true
     * and wifi left at its default, which the test later reads as false.
     */
    private static EventLog event(String name, long time, boolean gpsOn) {
        EventLog log = new EventLog();
        log.setEvent(name);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(time);
        log.setTimeOfEvent(at);
        log.setGpsOn(gpsOn);
        log.setLogin(true);
        return log;
    }

    @Test
    public void eventLogIsReadOldestFirstAndDeletedById() {
        EventLogDao dao = db.eventLogDao();
        // The events go in out of time order (2000, 1000, 3000), so reading back a, b, c shows
        // that getAll orders by time of event and not by insertion.
        dao.insert(event("b", 2000L, false));
        dao.insert(event("a", 1000L, true));
        dao.insert(event("c", 3000L, false));

        List<EventLog> all = dao.getAll();
        assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(all.get(0).getEvent(), all.get(1).getEvent(), all.get(2).getEvent()));
        assertEquals(1000L, all.get(0).getTimeOfEvent().getTimeInMillis());
        assertTrue(all.get(0).isGpsOn() && all.get(0).isLogin());
        assertFalse(all.get(1).isGpsOn() || all.get(1).isWifiON());

        // Insert with an existing id replaces that row.
        EventLog changed = all.get(1);
        changed.setEvent("b2");
        dao.insert(changed);
        // Id 999 matches no row and the call still succeeds; only the changed b row is left.
        dao.deleteByIds(Arrays.asList(all.get(0).getId(), all.get(2).getId(), 999L));
        List<EventLog> left = dao.getAll();
        assertEquals(1, left.size());
        assertEquals("b2", left.get(0).getEvent());
        // The replaced row keeps the id it had, and no second row was added for it.
        assertEquals(all.get(1).getId(), left.get(0).getId());
    }

    /**
     * The target flags are Boolean so that null can be stored; the filters below leave out rows
     * whose flag is null, just as they leave out false.
     */
    private static VisitStatus status(long id, String name, Boolean customer, Boolean distributor, Boolean project) {
        VisitStatus s = new VisitStatus();
        s.setId(id);
        s.setName(name);
        s.setForCustomer(customer);
        s.setForDistributor(distributor);
        s.setForProject(project);
        return s;
    }

    @Test
    public void visitStatusesAreReplacedAndFilteredByTarget() {
        VisitStatusDao dao = db.visitStatusDao();
        // The first batch's "old" row has a different id from the second batch, yet it is gone
        // afterwards, so insertAll replaces the whole table rather than merging into it.
        dao.insertAll(Arrays.asList(status(1, "old", true, true, true)));
        dao.insertAll(Arrays.asList(
                status(2, "shop", true, false, null),
                status(3, "depot", false, true, false),
                status(4, "site", null, null, true)));

        List<VisitStatus> all = valueOf(dao.getAll());
        assertEquals(3, all.size());
        for (VisitStatus s : all) assertFalse("old".equals(s.getName()));
        List<VisitStatus> customers = valueOf(dao.getForCustomers());
        assertEquals(1, customers.size());
        assertEquals("shop", customers.get(0).getName());
        List<VisitStatus> distributors = valueOf(dao.getForDistributors());
        assertEquals(1, distributors.size());
        assertEquals("depot", distributors.get(0).getName());
        List<VisitStatus> projects = valueOf(dao.getForProjects());
        assertEquals(1, projects.size());
        // Status 4 reaches the projects list while its customer flag reads back as null, not
        // false.
        assertEquals(Long.valueOf(4), projects.get(0).getId());
        assertNull(projects.get(0).getForCustomer());
    }

    @Test
    public void cachePutUpdatesTheOneEntryOfItsKey() {
        // The cache is given the test database, so its puts land in the same shared_prefs table
        // queried at the end.
        LocalDatabase cache = LocalDatabase.getInstance(db);
        LiveData<CacheEntry> entry = cache.getEntry("IS_FORCE_SYNC_NECESSARY");
        // Before any put the key has no entry, so valueOf returns null.
        assertNull(valueOf(entry));

        cache.put("IS_FORCE_SYNC_NECESSARY", "true");
        cache.put("7", "north");
        cache.put("IS_FORCE_SYNC_NECESSARY", "false");
        // Idling again lets the LiveData fetched before the puts deliver the latest write.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("false", entry.getValue().getValue());
        assertTrue(entry.getValue().getDate() != null);
        // Key "8" was never put, so only the "7" entry comes back.
        List<CacheEntry> some = valueOf(cache.getEntries(Arrays.asList("7", "8")));
        assertEquals(1, some.size());
        assertEquals("north", some.get(0).getValue());
        // Counting raw rows shows that the second put for the key overwrote the first instead of
        // adding another row.
        try (Cursor c = db.query("SELECT COUNT(*) FROM shared_prefs WHERE `key` = ?", new Object[]{"IS_FORCE_SYNC_NECESSARY"})) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
    }
}
