/*
 * Tests CustomerSearchViewModel. loadZeroInvoiced takes customer ids and last sale dates from a
 * server reply and resolves them against the local customers table. search publishes the query
 * only once typing has paused.
 */
package app.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.microservice.ZeroInvoicedCustomerInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The zero-invoiced customers the server names, resolved to the local customer table; the search. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSearchViewModelTest {

    @Test
    public void serverIdsResolveToLocalCustomersWithTheirLastSale() {
        DalveNoApplication app = (DalveNoApplication) RuntimeEnvironment.getApplication();
        // Three local customers with ids 501 to 503 are written into the app's own database.
        app.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO customers (id, name, code) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                new Object[]{501, "Rahim Store", "C-501", 502, "Karim Traders", "C-502", 503, "Mitu Shop", "C-503"});
        // The reply names 501 with a date, 503 without one, and 999, which has no local row.
        List<ZeroInvoicedCustomerInfo> fromServer = new Gson().fromJson(
                "[{\"id\":501,\"lastSalesDate\":\"2026-11-02\"},{\"id\":503,\"lastSalesDate\":null},{\"id\":999,\"lastSalesDate\":\"2026-10-01\"}]",
                new TypeToken<List<ZeroInvoicedCustomerInfo>>() {}.getType());

        CustomerSearchViewModel viewModel = new CustomerSearchViewModel(app);
        viewModel.loadZeroInvoiced(fromServer);
        // Runs pending main-looper work so the loaded customers are published before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        List<CustomerDTO> customers = viewModel.getCustomers().getValue();
        // 999 is dropped for lack of a local row, which leaves two customers in the reply's order.
        assertEquals(2, customers.size());
        assertEquals("Rahim Store", customers.get(0).getCustomerName());
        assertEquals("C-503", customers.get(1).getCustomerCode());
        // Last sale dates are kept apart from the customers, in a map keyed by customer id.
        assertEquals("2026-11-02", viewModel.getInvoiceDates().get(501L));
        app.getDatabase().close();
    }

    @Test
    public void onlyTheLastQueryTypedWithinTheDelayIsPublished() {
        CustomerSearchViewModel viewModel = new CustomerSearchViewModel(RuntimeEnvironment.getApplication());
        viewModel.search("ra");
        // The second query restarts the wait. Nothing is published 500 ms after it, though that is
        // 800 ms after the first query; at 700 ms after it, only the last query appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        viewModel.search("rahim");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(viewModel.getQuery().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("rahim", viewModel.getQuery().getValue());
    }
}
