/*
 * Checks that MelveNorDetailsTask, given a ScheduleFilter with a day, an option and a choice,
 * reports one list of MelveNorDetailsDto under its own taskId. Each test starts a server with
 * TestBackend.start before the test and stops it after, and runs the task inside a Robolectric
 * activity.
 */
package app.melvenor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dalveno.generic.dto.microservice.MelveNorDetailsDto;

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

import app.observables.ScheduleFilter;
import app.presenter.ApiResult;
import model.Choice;
import model.Option;
import standin.BackendServer;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MelveNorDetailsTaskTest {
    private BackendServer server;
    private Activity host;
    /**
     * Every result the task passes to its callback is appended here through results::add, and
     * TestBackend.await waits on this list for it.
     */
    private final List<ApiResult> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        host = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theTeamOfTheDayIsFilteredByStatusAndRole() throws Exception {
        ScheduleFilter filter = new ScheduleFilter();
        filter.setDate(new GregorianCalendar(2026, Calendar.DECEMBER, 18));
        filter.setOption(new Option("PRESENT"));
        filter.setChoice(new Choice(3L));
        new MelveNorDetailsTask(host, results::add).loadDetails(filter);
        ApiResult result = TestBackend.await(results);
        assertEquals(MelveNorDetailsTask.taskId, result.getKey());
        // The unchecked cast holds only if the task reports a list; with the PRESENT option and
        // choice 3, exactly one member of that day's team is expected.
        List<MelveNorDetailsDto> team = (List<MelveNorDetailsDto>) result.getData();
        assertEquals(1, team.size());
        assertEquals("Rafi Karim", team.get(0).getName());
    }
}
