/*
 * Drives HomeActivity's zero-sales destination under Robolectric, against a backend started from
 * TestBackend.data() and an app database seeded in setUp. It checks market drill-down,
 * breadcrumbs, the filter sheet, and the list of zero-invoiced customers opened for one market.
 * setUp seeds both stores before the activity starts, then keeps the nav host's primary fragment
 * in screen, which every helper reads through. Results arrive asynchronously, so tests poll with
 * await or awaitRows, which pump the main looper until the shown state matches. tearDown stops the
 * server, and some tests stop it earlier so that the next request fails.
 */
package com.dalveno.generic.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.ui.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.customer.ZeroInvoicedFilterSheet;
import model.MenuItemData;
import standin.BackendServer;
import standin.TestBackend;

/** The zero-sales report, its filter sheet, and the zero-invoiced customers of a market. */
@RunWith(RobolectricTestRunner.class)
public class ZeroSalesScreensTest {
    /**
     * Started in setUp from the seeded data and stopped in tearDown. Stopping it in the middle of
     * a test makes the screen's next request fail.
     */
    private BackendServer server;
    private HomeActivity activity;
    /**
     * The zero-sales list fragment found in setUp. Every view lookup goes through requireView(),
     * so it only works while this fragment still has a view.
     */
    private Fragment screen;

    @Before
    public void setUp() throws Exception {
        // the view model factory keeps the first application it is given; each test has its own
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Robolectric does not install the manifest's providers; Picasso's gives Picasso.get() its context
        Robolectric.setupContentProvider(PicassoProvider.class, "com.dalveno.afm.com.squareup.picasso");
        // Uttara gets 20 more zero-invoiced customers (local ones too): a page and one more
        JsonObject data = TestBackend.data();
        // The same application instance owns the database written below and the activity started
        // later, so the rows are visible to the screens.
        DalveNoApplication app = (DalveNoApplication) org.robolectric.RuntimeEnvironment.getApplication();
        // Ids 601 to 620 are added to the backend's zero-invoiced list here and also get local
        // customer rows below, so each of them has a code to show.
        for (int id = 601; id <= 620; id++) {
            data.getAsJsonArray("zeroInvoicedCustomers").add(new JsonParser().parse(
                    "{\"id\": " + id + ", \"name\": \"Shop " + id + "\", \"marketId\": 32, \"distributorId\": 8}"));
        }
        // The server receives the data only after all 20 entries are added to it.
        server = TestBackend.start(data);
        // The tests expect 501 and 502 in the first territory's customer list and 503 at the head
        // of the second territory's list. Rows render as the local name followed by the code in
        // brackets.
        app.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO customers (id, name, code) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                new Object[]{501, "Karim Store", "C-501", 502, "Rahman Traders", "C-502", 503, "Hasan Mart", "C-503"});
        for (int id = 601; id <= 620; id++) {
            // Gives 601 to 620 the local codes C-601 to C-620, which the paging test reads back as
            // Shop 620 (C-620).
            app.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO customers (id, name, code) VALUES (?, ?, ?)", new Object[]{id, "Shop " + id, "C-" + id});
        }
        // Brands for the filter sheet's brand dialog. The filter test picks list index 1 and
        // expects the name Golden.
        app.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO product_brands (id, name) VALUES (?, ?), (?, ?)", new Object[]{71, "Fresh", 72, "Golden"});
        activity = Robolectric.setupActivity(HomeActivity.class);
        // The destination id goes in as an extra on an intent aimed at HomeActivity itself. The
        // assertion below checks that the primary fragment is then the zero-sales list.
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .putExtra(HomeActivity.EXTRA_DESTINATION, R.id.dest_zero_sales));
        // Idling the main looper lets pending fragment transactions commit before the primary
        // navigation fragment is read.
        ShadowLooper.idleMainLooper();
        screen = navHost().getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen instanceof ZeroSalesCustomerInfoListFragment);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private NavHostFragment navHost() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 5 ms between checks so that
     * posted results get delivered. The condition is checked once more after the loop, so it
     * passes if it became true just at the deadline, and otherwise fails with the message "in
     * time".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("in time", done.getAsBoolean());
    }

    private ViewGroup container(int id) {
        return screen.requireView().findViewById(id);
    }

    /**
     * Collects the title text of each child of the market container in order. Titles are numbered,
     * as in 1. Dhaka.
     */
    private List<String> rowTitles() {
        List<String> titles = new ArrayList<>();
        ViewGroup markets = container(R.id.market_container);
        for (int i = 0; i < markets.getChildCount(); i++) {
            titles.add(((TextView) markets.getChildAt(i).findViewById(R.id.title_view)).getText().toString());
        }
        return titles;
    }

    private List<String> crumbs() {
        List<String> labels = new ArrayList<>();
        ViewGroup crumbs = container(R.id.bread_crumb_container);
        for (int i = 0; i < crumbs.getChildCount(); i++) {
            labels.add(((TextView) crumbs.getChildAt(i).findViewById(R.id.crumb_view)).getText().toString());
        }
        return labels;
    }

    /**
     * Returns the titles read after the wait. When the wait passes, they equal expected.
     */
    private List<String> awaitRows(List<String> expected) throws InterruptedException {
        await(() -> rowTitles().equals(expected));
        return rowTitles();
    }

    @Test
    public void marketsDrillIntoAChildMarketAndBackByTheBreadcrumb() throws Exception {
        awaitRows(List.of("1. Dhaka", "2. Chattogram"));
        assertEquals(List.of("All markets"), crumbs());

        // Selecting the first market drills into it. Its children replace the rows, and its name
        // is added as a crumb.
        container(R.id.market_container).getChildAt(0).findViewById(R.id.select_button).performClick();
        awaitRows(List.of("1. Mirpur", "2. Uttara"));
        assertEquals(List.of("All markets", "Dhaka"), crumbs());

        // Tapping the first crumb returns to the top level and removes the crumbs after it.
        container(R.id.bread_crumb_container).getChildAt(0).findViewById(R.id.crumb_view).performClick();
        awaitRows(List.of("1. Dhaka", "2. Chattogram"));
        assertEquals(List.of("All markets"), crumbs());
    }

    @Test
    public void aFailedLoadOfADrilledMarketListsNoneOfTheMarketsAbove() throws Exception {
        awaitRows(List.of("1. Dhaka", "2. Chattogram"));
        // With the server stopped, the child load fails. The rows must become empty rather than
        // keep the parent markets, while the crumb for the tapped market is still added.
        server.stop();
        container(R.id.market_container).getChildAt(0).findViewById(R.id.select_button).performClick();
        awaitRows(List.of());
        assertEquals(List.of("All markets", "Dhaka"), crumbs());
    }

    @Test
    public void aDrilledMarketKeepsItsBreadcrumbsWhenTheScreenIsBackFromAnother() throws Exception {
        awaitRows(List.of("1. Dhaka", "2. Chattogram"));
        container(R.id.market_container).getChildAt(0).findViewById(R.id.select_button).performClick();
        awaitRows(List.of("1. Mirpur", "2. Uttara"));
        // Going to the cart destination and then navigating up rebuilds the screen. The drilled
        // level and its crumbs must come back, not the top level.
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .putExtra(HomeActivity.EXTRA_DESTINATION, R.id.dest_cart));
        ShadowLooper.idleMainLooper();
        activity.onSupportNavigateUp();
        ShadowLooper.idleMainLooper();
        awaitRows(List.of("1. Mirpur", "2. Uttara"));
        await(() -> crumbs().equals(List.of("All markets", "Dhaka")));
    }

    @Test
    public void theFilterSheetsAppliedDistributorAndBrandReachTheRequest() throws Exception {
        awaitRows(List.of("1. Dhaka", "2. Chattogram"));
        screen.requireView().findViewById(R.id.filter_button).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is added to the screen's child fragment manager under the tag filter.
        ZeroInvoicedFilterSheet sheet = (ZeroInvoicedFilterSheet) screen.getChildFragmentManager().findFragmentByTag("filter");
        ViewGroup sheetView = (ViewGroup) sheet.requireView();

        sheetView.findViewById(R.id.tv_brand).performClick();
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog brands = (androidx.appcompat.app.AlertDialog)
                ((DialogFragment) sheet.getChildFragmentManager().findFragmentByTag("brand")).getDialog();
        // Index 1 is the second of the two brands inserted in setUp. The positive button commits
        // the choice to the brand field.
        brands.getListView().performItemClick(null, 1, 1);
        brands.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Golden", ((TextView) sheetView.findViewById(R.id.tv_brand)).getText().toString());

        sheetView.findViewById(R.id.tv_distributor).performClick();
        // Tapping the distributor field starts DistributorListActivity. Robolectric only records
        // that start, so the test hands back RESULT_OK with a distributor under
        // DISTRIBUTOR_DETAILS_KEY, as that activity would.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(DistributorListActivity(), pick.getComponent().getClassName());
        DistributorDTO south = new Gson().fromJson("{\"id\":8,\"name\":\"South Traders\"}", DistributorDTO.class);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("DISTRIBUTOR_DETAILS_KEY", south));
        ShadowLooper.idleMainLooper();

        // Applying sends the chosen brand and distributor with the next markets request. The
        // backend's answer for them leaves a single market.
        sheetView.findViewById(R.id.btn_apply).performClick();
        awaitRows(List.of("1. Chattogram"));
    }

    /**
     * Fully qualified name of the distributor list activity, compared with the started intent's
     * component.
     */
    private static String DistributorListActivity() {
        return com.dalveno.generic.ui.distributor.DistributorListActivity.class.getName();
    }

    /**
     * Drills from the top level into the first market, then taps the info button of the row at
     * index territory (0 is the first child market, 1 the second). The customer list is looked up
     * in the screen's child fragment manager under the literal tag "tag".
     */
    private ZeroInvoicedCustomerListFragment openCustomersOf(int territory) throws Exception {
        awaitRows(List.of("1. Dhaka", "2. Chattogram"));
        container(R.id.market_container).getChildAt(0).findViewById(R.id.select_button).performClick();
        awaitRows(List.of("1. Mirpur", "2. Uttara"));
        container(R.id.market_container).getChildAt(territory).findViewById(R.id.info_button).performClick();
        ShadowLooper.idleMainLooper();
        return (ZeroInvoicedCustomerListFragment) screen.getChildFragmentManager().findFragmentByTag("tag");
    }

    private static CustomerAdapter adapterOf(ZeroInvoicedCustomerListFragment list) {
        return (CustomerAdapter) ((androidx.recyclerview.widget.RecyclerView)
                list.requireView().findViewById(R.id.recycler_view)).getAdapter();
    }

    /**
     * Creates and binds a holder directly instead of waiting for a RecyclerView layout, so any
     * position can be inspected. Binding a position runs the adapter's bind logic, which the
     * paging test relies on.
     */
    private static View row(CustomerAdapter adapter, int position, Activity context) {
        CustomerAdapter.Holder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString();
    }

    @Test
    public void theZeroInvoicedCustomersOfAMarketAreNarrowedBySearch() throws Exception {
        // The first child market's list holds two customers, 501 and 502, shown in that order.
        ZeroInvoicedCustomerListFragment list = openCustomersOf(0);
        CustomerAdapter adapter = adapterOf(list);
        await(() -> adapter.getItemCount() == 2);
        View first = row(adapter, 0, activity);
        assertEquals("Karim Store (C-501)", name(first));
        assertEquals("Last sale: 2026-11-02", ((TextView) first.findViewById(R.id.tv_last_sales_date)).getText().toString());

        ((androidx.appcompat.widget.SearchView) list.requireView().findViewById(R.id.search_view))
                .setQuery("rahman", true);
        // Advancing the main looper clock by 700 ms runs tasks the query posted with a shorter
        // delay, before the test polls for the narrowed count.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        await(() -> adapter.getItemCount() == 1);
        assertEquals("Rahman Traders (C-502)", name(row(adapter, 0, activity)));
    }

    @Test
    public void aCustomerRowShowsItsOrderLine() throws Exception {
        CustomerAdapter adapter = adapterOf(openCustomersOf(0));
        await(() -> adapter.getItemCount() == 2);
        TextView order = row(adapter, 0, activity).findViewById(R.id.tv_order_amount);
        assertEquals(View.VISIBLE, order.getVisibility());
        // A customer without an order today still shows the order line, with this text.
        assertEquals("No order today", order.getText().toString());
    }

    @Test
    public void aFailedSearchEndsTheLoadingAndClearsTheList() throws Exception {
        ZeroInvoicedCustomerListFragment list = openCustomersOf(0);
        CustomerAdapter adapter = adapterOf(list);
        await(() -> adapter.getItemCount() == 2);
        // The server is stopped before searching, so the search request fails. Loading must end,
        // the adapter must empty, and the empty view must show.
        server.stop();
        ((androidx.appcompat.widget.SearchView) list.requireView().findViewById(R.id.search_view))
                .setQuery("karim", true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        await(() -> list.requireView().findViewById(R.id.loading_view).getVisibility() == View.GONE);
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, list.requireView().findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void anOrderIsStartedForTheTappedCustomer() throws Exception {
        ZeroInvoicedCustomerListFragment list = openCustomersOf(0);
        CustomerAdapter adapter = adapterOf(list);
        await(() -> adapter.getItemCount() == 2);
        // Row 1 is the second customer, id 502, whose order button starts an activity flagged
        // AS_MIDDLEWARE.
        row(adapter, 1, activity).findViewById(R.id.iv_order_add).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("AS_MIDDLEWARE", false));
        // The extra survives being written out, as an Intent's extras are between screens.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(started.getSerializableExtra("MIDDLEWARE_BUNDLE"));
        MenuItemData item = (MenuItemData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The round-tripped copy replaces the original, so the order screen is built from a
        // deserialized MenuItemData.
        started.putExtra("MIDDLEWARE_BUNDLE", item);

        // Building HomeActivity from that intent must land on the cart destination with customer
        // 502 as argument. The default true passed to getBoolean makes a missing IS_PRIMARY fail
        // the check.
        HomeActivity order = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        NavController nav = ((NavHostFragment) order.getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment)).getNavController();
        assertEquals(R.id.dest_cart, nav.getCurrentDestination().getId());
        CustomerDTO customer = (CustomerDTO) nav.getCurrentBackStackEntry().getArguments().getSerializable("CUSTOMER_DETAILS_KEY");
        assertEquals(Long.valueOf(502), customer.getId());
        assertEquals(false, nav.getCurrentBackStackEntry().getArguments().getBoolean("IS_PRIMARY", true));
    }

    @Test
    public void reachingTheLastRowAppendsTheNextPage() throws Exception {
        // The second child market has 21 customers: 503 followed by the 20 added in setUp. The
        // first page must hold at least 20 of them.
        CustomerAdapter adapter = adapterOf(openCustomersOf(1));
        await(() -> adapter.getItemCount() >= 20);
        assertEquals("Hasan Mart (C-503)", name(row(adapter, 0, activity)));
        // Binding the last position must fetch the next page. That page appends the one remaining
        // customer at position 20 and leaves 503 first.
        row(adapter, adapter.getItemCount() - 1, activity);
        await(() -> adapter.getItemCount() == 21);
        assertEquals("Hasan Mart (C-503)", name(row(adapter, 0, activity)));
        assertEquals("Shop 620 (C-620)", name(row(adapter, 20, activity)));
    }
}
