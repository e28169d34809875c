/*
 * Robolectric tests for the bank presenters, run against a local test backend restarted for each
 * test. Results are collected through results::add and awaited with TestBackend.await. The tests
 * cover the bank list and its tag, the product line filter on organization accounts, and the
 * message dialog shown when no account exists. They also cover a rejected token being renewed in
 * the background, and a stopped server.
 */
package app.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.BankDTO;
import com.dalveno.generic.dto.OrganizationBankAccountDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.TokenRefresher;
import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import standin.BackendServer;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class BankPresentersTest {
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
    public void bankListComesUnderItsOwnTag() throws Exception {
        new BankListPresenter(host, results::add).execute();
        ApiResult result = TestBackend.await(results);
        assertEquals(BankListPresenter.tag, result.getKey());
        // The tag follows the same scheme as the other presenters: the hash of the class name,
        // boxed as an Integer.
        assertEquals(Integer.valueOf(BankListPresenter.class.getName().hashCode()), BankListPresenter.tag);
        List<String> names = new ArrayList<>();
        for (BankDTO bank : (List<BankDTO>) result.getData()) names.add(bank.getName());
        // The names are compared as an ordered list, so the order the presenter delivers matters.
        assertEquals(List.of("City Bank", "Prime Bank", "Trust Bank"), names);
    }

    @Test
    public void organizationAccountsAreTheActiveOnesOfTheProductLine() throws Exception {
        OrganizationBankAccountPresenter presenter = new OrganizationBankAccountPresenter(host, results::add);
        // productLineId is a field read by execute, so it has to be set before the call.
        presenter.productLineId = 1L;
        presenter.execute();
        ApiResult result = TestBackend.await(results);
        assertEquals(OrganizationBankAccountPresenter.tag, result.getKey());
        List<OrganizationBankAccountDTO> accounts = (List<OrganizationBankAccountDTO>) result.getData();
        assertEquals(1, accounts.size());
        assertEquals("1101-2201", accounts.get(0).getAccountNumber());
    }

    @Test
    public void noAccountIsAnEmptyListAndAMessage() throws Exception {
        OrganizationBankAccountPresenter presenter = new OrganizationBankAccountPresenter(host, results::add);
        presenter.productLineId = 99L;
        presenter.execute();
        ApiResult result = TestBackend.await(results);
        assertTrue(((List<?>) result.getData()).isEmpty());
        // Besides the empty list, the presenter shows a dialog whose message text is the
        // payment_no_bank_account string.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.payment_no_bank_account),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void anExpiredSessionIsRenewedAndTheRequestEndsInAnEmptyResult() throws Exception {
        // A saved token of "expired" makes the first request fail the session check.
        TokenRefresher.saveToken(host, "expired");
        new BankListPresenter(host, results::add).execute();
        // The first request itself ends in an EmptyResult; renewing the token does not replay it.
        assertTrue(TestBackend.await(results).getData() instanceof EmptyResult);
        // The renewal finishes after the result arrives, so the stored token is polled every 10
        // ms, for at most 5 seconds, until it changes.
        long end = System.currentTimeMillis() + 5000;
        while ("expired".equals(TokenRefresher.getToken(host)) && System.currentTimeMillis() < end) Thread.sleep(10);
        // The list is cleared so that await sees only the second request's reply.
        results.clear();
        new BankListPresenter(host, results::add).execute();
        // With the renewed token the same request returns the three banks of the first test.
        assertEquals(3, ((List<?>) TestBackend.await(results).getData()).size());
    }

    @Test
    public void aServerThatFailsGivesAnEmptyResult() throws Exception {
        // With the server stopped before execute, the connection fails. tearDown calls stop again
        // afterwards.
        server.stop();
        new BankListPresenter(host, results::add).execute();
        ApiResult result = TestBackend.await(results);
        assertEquals(BankListPresenter.tag, result.getKey());
        assertTrue(result.getData() instanceof EmptyResult);
    }
}
