/*
 * Robolectric tests for the BelleLio claim add and list tasks against a local test backend,
 * started fresh for each test. Results are collected through results::add and awaited with
 * TestBackend.await. The add test checks the returned id against the backend's stored
 * belleLioClaims records. The refusal test sends a claim with no date and expects the server's
 * message in a dialog along with an EmptyResult. The list test filters by a December range and
 * approval "NO".
 */
package app.bellelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.dalveno.generic.dto.BelleLioClaimDTO;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import standin.BackendServer;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class BelleLioClaimTest {
    private BackendServer server;
    private Activity host;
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
    public void aClaimIsStoredForItsDayAndItsIdComesBack() throws Exception {
        BelleLioClaimAdd add = new BelleLioClaimAdd(host, results::add);
        // GregorianCalendar months are zero-based, so Calendar.DECEMBER is used rather than 12.
        // This is 10 Dec 2026.
        add.setDate(new GregorianCalendar(2026, Calendar.DECEMBER, 10));
        add.execute();
        ApiResult result = TestBackend.await(results);
        assertEquals(BelleLioClaimAdd.taskId, result.getKey());
        // The add task delivers the new record's id as a Long.
        Long id = (Long) result.getData();
        String storedDate = null;
        for (JsonElement claim : server.records("belleLioClaims")) {
            // The Long id is unboxed for the comparison with the record's long id.
            if (claim.getAsJsonObject().get("id").getAsLong() == id) storedDate = claim.getAsJsonObject().get("date").getAsString();
        }
        // startsWith allows a time part after the date. If no record has the id, storedDate stays
        // null and the call throws, failing the test.
        assertTrue(storedDate, storedDate.startsWith("2026-12-10"));
    }

    @Test
    public void aClaimTheServerRefusesShowsItsMessageAndGivesAnEmptyResult() throws Exception {
        // No date is set here, and the server answers "date is required".
        new BelleLioClaimAdd(host, results::add).execute();
        ApiResult result = TestBackend.await(results);
        assertTrue(result.getData() instanceof EmptyResult);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("date is required", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theListHoldsTheClaimsOfTheRangeAndApproval() throws Exception {
        BelleLioClaimList list = new BelleLioClaimList(host, results::add);
        list.setFromDate(new GregorianCalendar(2026, Calendar.DECEMBER, 1));
        list.setToDate(new GregorianCalendar(2026, Calendar.DECEMBER, 31));
        // Together with the December range, the "NO" filter is expected to leave only claim 32.
        list.setApproveFilter("NO");
        list.execute();
        ApiResult result = TestBackend.await(results);
        assertEquals(BelleLioClaimList.taskId, result.getKey());
        List<BelleLioClaimDTO> claims = (List<BelleLioClaimDTO>) result.getData();
        assertEquals(1, claims.size());
        assertEquals(Long.valueOf(32), claims.get(0).getId());
    }
}
