/*
 * Runs BankAccountListActivity against a local backend from TestBackend, which is started before
 * each test and stopped after it. The product line, the distributor and an optional IS_PRIMARY
 * flag are passed as intent extras. Each test waits with ScreenWait for the list adapter or a
 * dialog. It then checks the accounts shown, the search filter, the result returned on a tap, the
 * empty-list message, or the error shown when the server is down.
 */
package com.dalveno.generic.ui.bankAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.ProductLineDTO;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;
import standin.ScreenWait;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class BankAccountListActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the intent the screen reads: IS_PRIMARY only when a value is given, plus distributor
     * and product line DTOs parsed from JSON holding only an id. setup() takes the activity
     * through its start-up lifecycle, after which the accounts are fetched.
     */
    private BankAccountListActivity open(Boolean primary, long distributorId, long productLineId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClassName("com.dalveno.afm", BankAccountListActivity.class.getName());
        if (primary != null) intent.putExtra("IS_PRIMARY", primary);
        intent.putExtra("DISTRIBUTOR_DETAILS_KEY", new Gson().fromJson("{\"id\":" + distributorId + "}", DistributorDTO.class));
        intent.putExtra("PRODUCT_LINE_KEY", new Gson().fromJson("{\"id\":" + productLineId + "}", ProductLineDTO.class));
        ActivityController<BankAccountListActivity> controller =
                Robolectric.buildActivity(BankAccountListActivity.class, intent).setup();
        return controller.get();
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    @Test
    public void listsTheProductLinesAccountsFiltersThemAndReturnsTheTappedOne() throws Exception {
        BankAccountListActivity activity = open(null, 7, 1);
        ListView list = list(activity);
        // The accounts arrive asynchronously, so the test polls until the adapter is set and
        // filled before reading from it.
        ScreenWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("1101-2201", ((BankAccountDTO) list.getAdapter().getItem(0)).getAccountNumber());

        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.action_search).getActionView();
        // setQuery with submit false still filters: "prime" empties the list and "city" brings the
        // one account back, so the filter follows typed text without a submit.
        search.setQuery("prime", false);
        ScreenWait.until(() -> list.getAdapter().getCount() == 0);
        search.setQuery("city", false);
        ScreenWait.until(() -> list.getAdapter().getCount() == 1);

        // A tap finishes the screen with RESULT_OK and the tapped account under
        // BANK_ACCOUNT_DETAILS_KEY; id 11 is the account listed above.
        shadowOf(list).performItemClick(0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BankAccountDTO picked = (BankAccountDTO) shadowOf(activity).getResultIntent().getSerializableExtra("BANK_ACCOUNT_DETAILS_KEY");
        assertEquals(Long.valueOf(11), picked.getId());
    }

    @Test
    public void forADistributorListsItsOwnAccounts() throws Exception {
        // IS_PRIMARY false with distributor 8 lists that distributor's own account, identified
        // here by its account name.
        BankAccountListActivity activity = open(false, 8, 1);
        ListView list = list(activity);
        ScreenWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("South Traders", ((BankAccountDTO) list.getAdapter().getItem(0)).getAccountName());
    }

    @Test
    public void anEmptyListShowsItsMessage() throws Exception {
        BankAccountListActivity activity = open(true, 7, 99);
        ScreenWait.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.payment_no_bank_account),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, list(activity).getAdapter().getCount());
    }

    @Test
    public void aServerThatFailsShowsAnError() throws Exception {
        // Stopping the server before opening makes the request fail; the test checks only that
        // some dialog is showing and that the list stays empty, not the dialog's text.
        server.stop();
        BankAccountListActivity activity = open(true, 7, 1);
        ScreenWait.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, list(activity).getAdapter().getCount());
    }
}
