/*
 * Runs CustomerPaymentTotalPresenter against a server started for each test. With a day and a
 * market set through setRequest, it reports a Double total under its classHash. With the server
 * already stopped, it reports an EmptyResult.
 */
package app.payment.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalveno.generic.dto.MarketDTO;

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

import app.observables.MarketSelection;
import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import standin.BackendServer;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CustomerPaymentTotalPresenterTest {
    private BackendServer server;
    private Activity host;
    /**
     * Collects each ApiResult the presenter reports, and TestBackend.await waits on this list.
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
    public void theTotalIsThatOfTheDayAndMarket() throws Exception {
        MarketDTO market = new MarketDTO();
        market.setId(31L);
        MarketSelection request = new MarketSelection();
        // The request's day includes a time of day, and market 31 is set alongside it.
        request.setDate(new GregorianCalendar(2026, Calendar.DECEMBER, 18, 15, 30));
        request.setMarket(market);
        CustomerPaymentTotalPresenter presenter = new CustomerPaymentTotalPresenter(host, results::add);
        presenter.setRequest(request);
        presenter.execute();
        ApiResult result = TestBackend.await(results);
        assertEquals(CustomerPaymentTotalPresenter.classHash, result.getKey());
        // The payload is unboxed from Double and compared within 0.001.
        assertEquals(2250.5, (Double) result.getData(), 0.001);
    }

    @Test
    public void aServerThatFailsGivesAnEmptyResult() throws Exception {
        server.stop();
        // No request is set and the server is already stopped. The callback still receives a
        // result, and its data is an EmptyResult.
        new CustomerPaymentTotalPresenter(host, results::add).execute();
        ApiResult result = TestBackend.await(results);
        assertTrue(result.getData() instanceof EmptyResult);
    }
}
