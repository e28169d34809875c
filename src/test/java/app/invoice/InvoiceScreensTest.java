package app.invoice;

import static standin.ScreenWait.until;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.viewpager.widget.ViewPager;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.ui.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.db.migrations.ProductTablesMigration;
import model.InvoiceSummary;
import standin.BackendServer;
import standin.SignInStandIn;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class InvoiceScreensTest {
    private BackendServer server;
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        // A new backend is started for each test and stopped in tearDown; addRecord may replace it
        // during a test, and tearDown stops whichever server is current.
        server = TestBackend.start();
        // the view model factory keeps the first application it is given; each test has its own
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // No user is signed in here; only the summary test signs in, and it does so after the
        // activity already exists.
        activity = Robolectric.setupActivity(HomeActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the invoice list of a kind and picks 1 to 31 December 2026 in its date pickers. */
    private InvoiceListFragment openDecemberList(boolean distributorMode, boolean dealerMode) throws InterruptedException {
        Bundle args = new Bundle();
        args.putBoolean(InvoiceListFragment.DISTRIBUTOR_MODE_KEY, distributorMode);
        args.putBoolean(InvoiceListFragment.DEALER_MODE_KEY, dealerMode);
        Navigation.findNavController(activity, R.id.my_nav_host_fragment).navigate(R.id.dest_invoice_list, args);
        ShadowLooper.idleMainLooper();
        InvoiceListFragment list = (InvoiceListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        pickDate(list.requireView().findViewById(R.id.tv_from_date), 1);
        pickDate(list.requireView().findViewById(R.id.tv_to_date), 31);
        return list;
    }

    /**
     * DatePicker months are zero-based, so 11 is December; pressing the positive button applies
     * the date, and the idle lets any work it posts run.
     */
    private static void pickDate(View dateText, int day) {
        dateText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static ListView invoices(Fragment list) {
        return list.requireView().findViewById(R.id.lv_invoices);
    }

    /** Starts the stand-in anew with one more record in a collection of its data. */
    private void addRecord(String collection, String record) throws Exception {
        // The running server is stopped first; the new one is started with the data from
        // TestBackend.data() plus the parsed record. This only works if called before the list is
        // opened, because the list loads its rows after the dates are picked.
        server.stop();
        JsonObject data = TestBackend.data();
        data.getAsJsonArray(collection).add(new JsonParser().parse(record));
        server = TestBackend.start(data);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row of the last invoice of a kind, drawn in the view the first invoice's row was drawn in. */
    private static View lastRowReusingFirst(ListView rows, int count) throws InterruptedException {
        until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == count);
        return rows.getAdapter().getView(count - 1, rows.getAdapter().getView(0, null, rows), rows);
    }

    @Test
    public void aDealerInvoiceWithoutADealerShowsThePlaceholder() throws Exception {
        addRecord("dealerInvoices", "{\"id\": 724, \"date\": \"2026-12-12 10:00:00\", \"createdAt\": \"2026-12-12 10:00:00\","
                + " \"distributor\": {\"id\": 7, \"name\": \"North Traders\"}, \"totalAmount\": 700.0, \"status\": \"DUE\"}");
        // The added dealer invoice has no dealer object, making four dealer invoices in December;
        // its row must show "-".
        assertEquals("-", text(lastRowReusingFirst(invoices(openDecemberList(true, true)), 4), R.id.tv_dealer));
    }

    @Test
    public void aCustomerInvoiceWithoutACustomerIsDrawn() throws Exception {
        addRecord("customerInvoices", "{\"id\": 704, \"date\": \"2026-12-11 10:00:00\", \"createdAt\": \"2026-12-11 10:00:00\","
                + " \"distributor\": {\"id\": 7, \"name\": \"North Traders\"}, \"totalAmount\": 300.0, \"status\": \"DUE\"}");
        ListView rows = invoices(openDecemberList(false, false));
        until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4);
        // Drawn into a fresh view, the added customer invoice has no customer and must still draw,
        // with an empty customer field.
        assertEquals("", text(rows.getAdapter().getView(3, null, rows), R.id.tv_customer));
    }

    @Test
    public void aRetailerInvoiceWithoutACustomerShowsNotThePreviousRowsCustomer() throws Exception {
        addRecord("retailerToDealerInvoices", "{\"id\": 732, \"date\": \"2026-12-12 10:00:00\", \"createdAt\": \"2026-12-12 10:00:00\","
                + " \"dealer\": {\"id\": 91, \"name\": \"Bay Dealers\"}, \"totalAmount\": 300.0, \"status\": \"DUE\"}");
        // One stored retailer invoice plus the added one makes two, and the added one has no
        // customer.
        assertEquals("", text(lastRowReusingFirst(invoices(openDecemberList(false, true)), 2), R.id.tv_customer));
    }

    @Test
    public void anInvoiceWithoutCreatorOrTotalShowsNotThePreviousRowsOnes() throws Exception {
        // The added distributor invoice has no creator and no totalAmount, so both fields must be
        // blank rather than row 0's values.
        addRecord("distributorInvoices", "{\"id\": 713, \"date\": \"2026-12-14 09:00:00\", \"invoicedAt\": \"2026-12-14 09:00:00\","
                + " \"distributor\": {\"id\": 7, \"name\": \"North Traders\"}, \"status\": \"DUE\"}");
        View row = lastRowReusingFirst(invoices(openDecemberList(true, false)), 3);
        assertEquals("", text(row, R.id.tv_created_by));
        assertEquals("", text(row, R.id.tv_total));
    }

    @Test
    public void invoicesOfAKindAreListedAndFilteredByText() throws Exception {
        InvoiceListFragment list = openDecemberList(true, true);
        ListView rows = invoices(list);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("Bay Dealers", ((TextView) first.findViewById(R.id.tv_dealer)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_dealer).getVisibility());
        ((TextView) list.requireView().findViewById(R.id.et_search)).setText("hill");
        until(() -> rows.getAdapter().getCount() == 1);
        View hill = rows.getAdapter().getView(0, null, rows);
        assertEquals("2,500.00", ((TextView) hill.findViewById(R.id.tv_total)).getText().toString());
        ((TextView) list.requireView().findViewById(R.id.et_search)).setText("");
        until(() -> rows.getAdapter().getCount() == 3);
    }

    @Test
    public void theSummaryTotalsByPartyAndByProductInTheProductsMeasure() throws Exception {
        SignInStandIn.signIn(activity, "demo");
        // The product row is written straight into the app's database after the products migration
        // (8 to 9) has run, so the summary can find product 1001 and its order measure "PACK".
        SupportSQLiteDatabase db = ((DalveNoApplication) activity.getApplication()).getDatabase()
                .getOpenHelper().getWritableDatabase();
        new ProductTablesMigration(8, 9).migrate(db);
        db.execSQL("INSERT INTO products (id, name, dealerOrderQuantity) VALUES (?, ?, ?)", new Object[]{1001, "Mango Juice 250ml", "PACK"});
        InvoiceListFragment list = openDecemberList(true, true);
        until(() -> invoices(list).getAdapter() != null && invoices(list).getAdapter().getCount() == 3);
        list.requireView().findViewById(R.id.btn_summary).performClick();
        // The summary button starts an activity rather than navigating, so that intent is taken
        // from the shadow and replayed into an InvoiceSummaryActivity; it is replayed again later
        // for the second user.
        Intent started = shadowOf(activity).getNextStartedActivity();
        InvoiceSummaryActivity summary = Robolectric.buildActivity(InvoiceSummaryActivity.class, started).setup().get();
        InvoiceSummaryViewModel viewModel = new ViewModelProvider(summary).get(InvoiceSummaryViewModel.class);
        until(() -> viewModel.getDealerSummaries().getValue() != null && viewModel.getProductSummaries().getValue() != null);

        List<String> dealers = new ArrayList<>();
        for (InvoiceSummary row : viewModel.getDealerSummaries().getValue()) {
            dealers.add(row.getDealer().getName() + " " + row.getCount() + " " + row.getTotalAmount());
        }
        // The order of the dealer summaries is not asserted, so they are sorted as "name count
        // total" strings; Bay Dealers has 2 invoices totalling 8000.0 and Hill Dealers has 1
        // totalling 2500.0.
        dealers.sort(null);
        assertEquals(List.of("Bay Dealers 2.0 8000.0", "Hill Dealers 1.0 2500.0"), dealers);
        InvoiceSummary mango = viewModel.getProductSummaries().getValue().get(0);
        assertEquals(4.0, mango.getCount(), 0);
        assertEquals(5000.0, mango.getTotalAmount(), 0);

        ViewPager pager = summary.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(summary.getString(R.string.product), pager.getAdapter().getPageTitle(0).toString());
        assertEquals(summary.getString(R.string.dealer), pager.getAdapter().getPageTitle(1).toString());

        // With "manager" signed in, the same intent builds only the dealer tab, so the product tab
        // depends on a permission that "demo" has and "manager" lacks.
        SignInStandIn.signIn(activity, "manager");
        InvoiceSummaryActivity withoutPermission = Robolectric.buildActivity(InvoiceSummaryActivity.class, started).setup().get();
        ViewPager tabs = withoutPermission.findViewById(R.id.view_pager);
        assertEquals(1, tabs.getAdapter().getCount());
        assertEquals(summary.getString(R.string.dealer), tabs.getAdapter().getPageTitle(0).toString());
    }

    @Test
    public void secondaryOrdersAreMarkedAndUnmarkedInTheSelectionList() throws Exception {
        // The customer-invoice list offers create-invoices, which opens the dialog under the
        // "orders" tag in the list's child fragment manager. Before any click, row 0's unchecked
        // marker is hidden; after row 1 is clicked, row 1 shows checked and rows 0 and 2 show
        // unchecked.
        InvoiceListFragment list = openDecemberList(false, false);
        View create = list.requireView().findViewById(R.id.btn_create_invoices);
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();
        ShadowLooper.idleMainLooper();
        MultipleInvoiceSubmitDialog dialog = (MultipleInvoiceSubmitDialog) list.getChildFragmentManager().findFragmentByTag("orders");
        RecyclerView orders = dialog.requireView().findViewById(R.id.rv_orders);
        until(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 3);
        // The dialog's RecyclerView has not been laid out, so it is laid out by hand; without
        // this, getChildAt would find no rows.
        layout(orders);
        assertEquals(View.GONE, orders.getChildAt(0).findViewById(R.id.unchecked_view).getVisibility());
        orders.getChildAt(1).performClick();
        layout(orders);
        assertEquals(View.VISIBLE, orders.getChildAt(1).findViewById(R.id.checked_view).getVisibility());
        assertEquals(View.GONE, orders.getChildAt(1).findViewById(R.id.unchecked_view).getVisibility());
        for (int row : new int[]{0, 2}) {
            assertEquals(View.GONE, orders.getChildAt(row).findViewById(R.id.checked_view).getVisibility());
            assertEquals(View.VISIBLE, orders.getChildAt(row).findViewById(R.id.unchecked_view).getVisibility());
        }
    }

    @Test
    public void anOrderWithoutADistributorShowsNotThePreviousRowsDistributor() throws Exception {
        addRecord("secondaryOrders", "{\"id\": 804, \"date\": \"2026-12-17 10:00:00\", \"createdAt\": \"2026-12-17 10:00:00\","
                + " \"customer\": {\"id\": 502, \"customerName\": \"Rahman Traders\"}, \"totalAmount\": 200.0}");
        InvoiceListFragment list = openDecemberList(false, false);
        list.requireView().findViewById(R.id.btn_create_invoices).performClick();
        ShadowLooper.idleMainLooper();
        MultipleInvoiceSubmitDialog dialog = (MultipleInvoiceSubmitDialog) list.getChildFragmentManager().findFragmentByTag("orders");
        RecyclerView orders = dialog.requireView().findViewById(R.id.rv_orders);
        until(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 4);
        layout(orders);
        // Row 3, the added order with no distributor, is bound into the holder already showing row
        // 0, so a distributor name that is not cleared would still show.
        SecondaryOrderAdapter.OrderViewHolder first = (SecondaryOrderAdapter.OrderViewHolder) orders.getChildViewHolder(orders.getChildAt(0));
        ((SecondaryOrderAdapter) orders.getAdapter()).bindViewHolder(first, 3);
        assertEquals("", text(first.itemView, R.id.distributor_name_text));
    }

    /**
     * Lets 100 ms of posted work run, then measures at an exact width of 1000 and at most 4000
     * high, and lays the view out in that box so its rows become child views.
     */
    private static void layout(ViewGroup view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1000, 4000);
    }
}
