/*
 * Exercises the order summary screen and OrderSummaryViewModel, both over orders written straight
 * into the on-device tables and over orders a server returns. setUp opens the local order tables,
 * applies ProductTablesMigration and seeds one product, two customers, a dealer and a distributor.
 * Each test adds its orders with order. It then either opens OrderSummaryActivity from its home
 * menu entry and reads the shown rows with lines, or calls the view model and renders its
 * summaries with summary. idle and awaitLines drain the main looper so that work posted back from
 * other threads reaches the views.
 */
package app.order.summary;

import static standin.ScreenWait.findText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.sync.DataSyncActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.db.ProductRepository;
import app.db.migrations.ProductTablesMigration;
import db.LocalOrderTables;
import model.OrderSummaryItem;
import standin.BackendServer;
import standin.ScreenWait;
import standin.SignInStandIn;
import standin.TestBackend;

/** The order summary over the orders kept on the device and over server orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderSummaryTest {
    private Application app;
    private SupportSQLiteDatabase db;

    @Before
    public void setUp() {
        // the factory keeps the application of the first test that used it, and with it that test's database
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        app = RuntimeEnvironment.getApplication();
        db = LocalOrderTables.open(app);
        // Applied to the freshly opened database in every test, before the inserts below touch the
        // products table.
        new ProductTablesMigration(8, 9).migrate(db);
        // Product 5 carries the brand name Fresh, which the Brand tab shows, with
        // customerOrderQuantity VOLUME and dealerOrderQuantity PACK.
        db.execSQL("INSERT INTO products (id, name, customerOrderQuantity, dealerOrderQuantity, productBrandName) VALUES (?, ?, ?, ?, ?)",
                new Object[]{5, "Fresh 1kg", "VOLUME", "PACK", "Fresh"});
        db.execSQL("INSERT INTO customers (id, name) VALUES (?, ?), (?, ?)", new Object[]{11, "Rahim Store", 12, "Karim Shop"});
        // Dealers and distributors are stored as JSON in a data column keyed by id, so their names
        // come from that JSON.
        row("dealers", 21, "{\"id\":21,\"name\":\"Dealer One\"}");
        row("distributors", 31, "{\"id\":31,\"name\":\"North Traders\"}");
    }

    private void row(String table, long id, String data) {
        // The table name is concatenated because SQL parameters can bind only values; every caller
        // passes a literal name.
        db.execSQL("INSERT INTO " + table + " (id, data) VALUES (?, ?)", new Object[]{id, data});
    }

    private void order(long id, boolean primary, boolean dealer, String data) {
        // SQLite has no boolean type, so each flag is stored as 1 or 0.
        db.execSQL("INSERT INTO orders (id, primaryOrder, dealerOrder, data) VALUES (?, ?, ?, ?)",
                new Object[]{id, primary ? 1 : 0, dealer ? 1 : 0, data});
    }

    private static void idle() throws InterruptedException {
        // Thirty rounds of draining the main looper with 10 ms sleeps give about 300 ms for
        // background work to post its results back.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** The order summary the home menu entry with this label opens. */
    private static OrderSummaryActivity open(String label) throws InterruptedException {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        idle();
        RecyclerView menu = home.findViewById(R.id.home_menu);
        // Scrolls one position at a time until the label shows or every position has been tried.
        // An entry that is never found leaves findText null, and the getParent call below then
        // throws.
        for (int i = 0; findText(menu, label) == null && i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        ((View) findText(menu, label).getParent()).performClick();
        // Under Robolectric the click only records the intent, so the summary activity is built
        // from that intent and taken through setup by hand.
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        OrderSummaryActivity activity = Robolectric.buildActivity(OrderSummaryActivity.class, started).setup().get();
        idle();
        return activity;
    }

    /** The lines of the shown tab once the server's answers have come (10 s at most). */
    private static List<String> awaitLines(OrderSummaryActivity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (lines(activity).isEmpty() && System.currentTimeMillis() < end) idle();
        idle();
        return lines(activity);
    }

    /** "name: count · amount" of each line of the shown tab, sorted. */
    private static List<String> lines(OrderSummaryActivity activity) {
        ViewGroup list = activity.findViewById(R.id.tab_container).findViewById(R.id.list_container);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            lines.add(((TextView) list.getChildAt(i).findViewById(R.id.title_text)).getText() + ": "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.figures_text)).getText());
        }
        Collections.sort(lines);
        return lines;
    }

    private static String summary(List<OrderSummaryItem> items) {
        List<String> lines = new ArrayList<>();
        for (OrderSummaryItem item : items) {
            // The name comes from the first party present, in the order user, customer, dealer,
            // distributor, product; when none is present, the word null is printed.
            String name = item.getUser() != null ? item.getUser().getName()
                    : item.getCustomer() != null ? item.getCustomer().getCustomerName()
                    : item.getDealer() != null ? item.getDealer().getName()
                    : item.getDistributor() != null ? item.getDistributor().getName()
                    : item.getProduct() != null ? item.getProduct().getName() : null;
            // Count and amount print as doubles, such as 1.0 and 500.0. When customerIds is set,
            // its size and the item count follow: three orders for customers 11, 11 and 12 with
            // item counts 2, 1 and 4 read 3.0 180.0 2/7.
            lines.add(name + " " + item.getCount() + " " + item.getAmount()
                    + (item.getCustomerIds() == null ? "" : " " + item.getCustomerIds().size() + "/" + item.getItemCount()));
        }
        Collections.sort(lines);
        return String.join(", ", lines);
    }

    @Test
    public void localOrdersAreSummarisedPerTabFromTheHomeMenu() throws Exception {
        order(1, false, false, "{\"customer\":{\"id\":11},\"totalAmount\":100,"
                + "\"orderDetails\":[{\"product\":{\"id\":5},\"quantity\":2,\"price\":40,\"vat\":25}]}");
        order(2, false, false, "{\"customer\":{\"id\":11},\"totalAmount\":250,"
                + "\"orderDetails\":[{\"product\":{\"id\":5},\"quantity\":3,\"price\":40}]}");
        order(3, false, false, "{\"customer\":{\"id\":12},\"totalAmount\":60}");
        // Order 4, which is primary and for a distributor, appears in none of the three tabs
        // below.
        order(4, true, false, "{\"distributor\":{\"id\":31},\"totalAmount\":999}");

        OrderSummaryActivity activity = open("Order summary");

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        // The Product tab is shown first without being selected, so its lines are read right away.
        assertEquals(List.of("Product", "Brand", "Customer"), titles);
        // 2 + 3 units; 80 with 25% VAT and 120 without
        assertEquals(List.of("Fresh 1kg: 5.00 · 220.00"), lines(activity));

        tabs.getTabAt(1).select();
        idle();
        assertEquals(List.of("Fresh: 5.00 · 220.00"), lines(activity));

        tabs.getTabAt(2).select();
        idle();
        // The Customer tab sums totalAmount per customer, 100 + 250 = 350 for customer 11. The
        // product lines use price times quantity instead, which gives 120 rather than 250 for
        // order 2.
        assertEquals(List.of("Karim Shop: 1.00 · 60.00", "Rahim Store: 2.00 · 350.00"), lines(activity));
    }

    @Test
    public void afterDataSyncTheBrandTabNamesTheBrandOfEachProduct() throws Exception {
        BackendServer server = TestBackend.start();
        try {
            DataSyncActivity sync = Robolectric.setupActivity(DataSyncActivity.class);
            // Clicks the sync list's item at position 9, then polls until product 1003 is stored.
            Shadows.shadowOf((ListView) sync.findViewById(R.id.list)).performItemClick(9);
            ScreenWait.until(() -> new ProductRepository(app).getProduct(1003L) != null);
        } finally {
            server.stop();
        }
        // Product 1001 gives 2 × 10 = 20 and product 1002 gives 60, so the expected lines put them
        // under the synced brands Fresh and Golden.
        order(1, false, false, "{\"customer\":{\"id\":11},\"totalAmount\":80,\"orderDetails\":["
                + "{\"product\":{\"id\":1001},\"quantity\":2,\"price\":10},{\"product\":{\"id\":1002},\"quantity\":1,\"price\":60}]}");
        OrderSummaryActivity activity = open("Order summary");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        assertEquals(List.of("Fresh: 2.00 · 20.00", "Golden: 1.00 · 60.00"), lines(activity));
    }

    @Test
    public void eachLocalOrderTypeIsSummarisedByItsParty() throws Exception {
        order(1, true, true, "{\"dealer\":{\"id\":21},\"totalAmount\":500}");
        order(2, false, true, "{\"customer\":{\"id\":12},\"totalAmount\":70}");
        order(3, true, false, "{\"distributor\":{\"id\":31},\"totalAmount\":900}");
        order(4, true, false, "{\"distributor\":{\"id\":31},\"totalAmount\":100}");
        OrderSummaryViewModel viewModel = new OrderSummaryViewModel(app);
        viewModel.setOrderMode(1);

        viewModel.setPrimaryOrder(true);
        viewModel.setDealerOrder(true);
        // Summaries are read right after the setters, with no idle in between. The primary and
        // dealer flags together pick order 1, whose dealer appears in the customer summaries.
        assertEquals("Dealer One 1.0 500.0", summary(viewModel.getCustomerSummaries().getValue()));

        viewModel.setPrimaryOrder(false);
        // Dealer without primary picks order 2, Karim Shop's order of 70.
        assertEquals("Karim Shop 1.0 70.0", summary(viewModel.getRetailerSummaries().getValue()));

        viewModel.setDealerOrder(false);
        viewModel.setPrimaryOrder(true);
        // Primary without dealer picks orders 3 and 4, both for distributor 31: 2 orders totalling
        // 900 + 100 = 1000. The retailer summaries no longer hold order 2 under these flags.
        assertEquals("North Traders 2.0 1000.0", summary(viewModel.getDistributorSummaries().getValue()));
        assertTrue(viewModel.getRetailerSummaries().getValue().isEmpty());
    }

    @Test
    public void serverOrdersAndOrderedProductsAreSummarisedFromTheHomeMenu() throws Exception {
        // Only product 1001 is stored here, with distributorOrderQuantity VOLUME. Orange Drink 1L
        // has no local row, so its name can only come from the server's answer.
        db.execSQL("INSERT INTO products (id, name, distributorOrderQuantity) VALUES (?, ?, ?)",
                new Object[]{1001, "Mango Juice 250ml", "VOLUME"});
        BackendServer server = TestBackend.start();
        try {
            SignInStandIn.signIn(app, "demo");
            OrderSummaryActivity activity = open("Order summary: primary orders on the server");
            TabLayout tabs = activity.findViewById(R.id.tab_layout);
            assertEquals("Product", tabs.getTabAt(0).getText().toString());
            // the stored product is counted in its unit (volume), the other one by quantity
            assertEquals(List.of("Mango Juice 250ml: 6.00 · 12,000.00", "Orange Drink 1L: 40.00 · 16,000.00"),
                    awaitLines(activity));

            tabs.getTabAt(1).select();
            assertEquals("Distributor", tabs.getTabAt(1).getText().toString());
            // After the tab switch, awaitLines waits again. Amounts print with a thousands
            // separator, as in 20,000.00 for North Traders' two orders.
            assertEquals(List.of("North Traders: 2.00 · 20,000.00", "South Traders: 1.00 · 8,000.00"),
                    awaitLines(activity));
        } finally {
            server.stop();
        }
    }

    @Test
    public void usersWithoutOrdersAreAddedToTheFreshCreatedByList() throws Exception {
        // Nadia Haque has no orders below but must still appear, with count and amount 0.0 and no
        // customer suffix.
        row("order_users", 1, "{\"id\":1,\"name\":\"Rafi Karim (SO)\"}");
        row("order_users", 2, "{\"id\":2,\"name\":\"Nadia Haque (RM)\"}");
        OrderSummaryViewModel viewModel = new OrderSummaryViewModel(app);
        // getCustomerList is forwarded into setCustomers by hand, and the idle lets that list load
        // before the orders are set.
        viewModel.getCustomerList().observeForever(viewModel::setCustomers);
        idle();

        List<OrderBaseDTO> orders = new Gson().fromJson("["
                        + "{\"createdBy\":{\"id\":1,\"displayName\":\"Rafi Karim (SO)\"},\"customer\":{\"id\":11,\"customerName\":\"Rahim Store\"},\"totalAmount\":100,\"itemCount\":2},"
                        + "{\"createdBy\":{\"id\":1,\"displayName\":\"Rafi Karim (SO)\"},\"customer\":{\"id\":11,\"customerName\":\"Rahim Store\"},\"totalAmount\":50,\"itemCount\":1},"
                        + "{\"createdBy\":{\"id\":1,\"displayName\":\"Rafi Karim (SO)\"},\"customer\":{\"id\":12,\"customerName\":\"Karim Shop\"},\"totalAmount\":30,\"itemCount\":4}]",
                new TypeToken<ArrayList<SecondaryOrderDTO>>() {
                }.getType());
        viewModel.setOrderList(orders);
        idle();
        // Retailer lines group by customer: Rahim Store has 2 orders totalling 100 + 50 = 150, and
        // Karim Shop has one of 30.
        assertEquals("Karim Shop 1.0 30.0, Rahim Store 2.0 150.0", summary(viewModel.getRetailerSummaries().getValue()));
        // the user without orders is added to the fresh list, not to a stale one
        assertEquals("Nadia Haque (RM) 0.0 0.0, Rafi Karim (SO) 3.0 180.0 2/7",
                summary(viewModel.getCreatedBySummaries().getValue()));
    }
}
