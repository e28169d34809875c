/*
 * Robolectric tests that run BulkApprovePresenter against a local test backend. Each test starts a
 * fresh server, hosts the presenter in a plain Activity and collects results through results::add.
 * TestBackend.await then waits for the asynchronous reply. One test checks that an approval comes
 * back as TRUE under requestCode and is written into the stored expenseClaims records. The other
 * sends a rejection for id 999 and expects an EmptyResult under the same code.
 */
package app.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalveno.generic.dto.BulkApprovalDTO;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import standin.BackendServer;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class BulkApprovePresenterTest {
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
        // Stopping the server after each test lets the next setUp start from a fresh one.
        server.stop();
    }

    /**
     * The varargs ids become the DTO's id list through List.of, which rejects a null element.
     */
    private static BulkApprovalDTO approval(Boolean approved, Long... ids) {
        BulkApprovalDTO dto = new BulkApprovalDTO();
        dto.setIdList(List.of(ids));
        dto.setIsApproved(approved);
        return dto;
    }

    @Test
    public void theClaimsAreApprovedAndTheDecisionComesBack() throws Exception {
        new BulkApprovePresenter(host, results::add).approve(approval(true, 41L, 42L));
        ApiResult result = TestBackend.await(results);
        assertEquals(BulkApprovePresenter.requestCode, result.getKey());
        assertEquals(Boolean.TRUE, result.getData());
        // Every stored claim must be marked approved, not only 41 and 42.
        for (JsonElement claim : server.records("expenseClaims")) {
            assertTrue(claim.getAsJsonObject().get("isApproved").getAsBoolean());
        }
    }

    @Test
    public void anApprovalTheServerCannotCarryOutGivesAnEmptyResult() throws Exception {
        // A single id, 999, with approved false: the case the test name calls one the server
        // cannot carry out.
        new BulkApprovePresenter(host, results::add).approve(approval(false, 999L));
        ApiResult result = TestBackend.await(results);
        assertEquals(BulkApprovePresenter.requestCode, result.getKey());
        assertTrue(result.getData() instanceof EmptyResult);
    }
}
