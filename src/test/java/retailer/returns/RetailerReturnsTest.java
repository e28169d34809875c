/*
 * Runs the retailer return list, details, add and edit screens in a Robolectric HomeActivity,
 * against a BackendServer from TestBackend. The list tests drive the filter dialog and its nested
 * market picker. The form tests fill spinners and fields, save, then read the server's
 * retailerReturns records as JSON to check what was stored. codes lays out the RecyclerView so its
 * rows can be read. Each test gets a new server and activity, and tearDown stops the server.
 */
package retailer.returns;

import static standin.ScreenWait.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.ui.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.MarketSelectionFragment;
import standin.BackendServer;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class RetailerReturnsTest {
    private BackendServer server;
    private HomeActivity activity;
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        activity = Robolectric.setupActivity(HomeActivity.class);
        nav = Navigation.findNavController(activity, R.id.my_nav_host_fragment);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Fragment open(int destination, Bundle args) {
        // Idling completes the navigation, so the returned fragment is the new destination,
        // started with args.
        nav.navigate(destination, args);
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        // clear zeroes the time fields, so each date falls at midnight. month is 1-based here:
        // day(y, 12, 1) sets Calendar month 11, the first of December.
        date.clear();
        date.set(year, month - 1, day);
        return date;
    }

    /** The return codes the list shows. */
    private static List<String> codes(Fragment list) {
        RecyclerView rows = list.requireView().findViewById(R.id.rv_returns);
        // Measuring and laying out to 1000 by 4000 px makes the RecyclerView attach its rows now,
        // so getChildCount counts them. Only rows that fit that height are read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            codes.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_return_code)).getText().toString());
        }
        return codes;
    }

    private void pickMarket(ListView markets, String name) throws InterruptedException {
        // Waits because the list may only fill in after the previous pick; then clicks the name's
        // position.
        until(() -> markets.getAdapter() != null && indexOf(markets, name) >= 0);
        int position = indexOf(markets, name);
        markets.performItemClick(null, position, position);
    }

    private static int indexOf(ListView markets, String name) {
        for (int i = 0; i < markets.getAdapter().getCount(); i++) {
            // Items are compared to name with equals, so only items that are that string match.
            // The method returns -1 when none does.
            if (name.equals(markets.getAdapter().getItem(i))) return i;
        }
        return -1;
    }

    /** Opens the list for Mirpur, 1 to 18 December, picked in the filter screen. */
    private RetailerReturnListFragment listForMirpurInDecember() throws InterruptedException {
        RetailerReturnListFragment list = (RetailerReturnListFragment) open(R.id.dest_retailer_return_list, null);
        // The dates are set directly on the fragment's filter before the dialog opens, leaving
        // only the market to pick there.
        list.getFilter().setFromDate(day(2026, 12, 1));
        list.getFilter().setToDate(day(2026, 12, 18));
        list.requireView().findViewById(R.id.btn_filter).performClick();
        ShadowLooper.idleMainLooper();
        ReturnsModule filter = (ReturnsModule) list.getChildFragmentManager().findFragmentByTag("filter");
        // The market picker is a nested fragment of the filter dialog. It must exist and have a
        // view before its ListView can be reached.
        until(() -> filter.getChildFragmentManager().findFragmentById(R.id.market_fragment_container) != null
                && filter.getChildFragmentManager().findFragmentById(R.id.market_fragment_container).getView() != null);
        MarketSelectionFragment picker = (MarketSelectionFragment) filter.getChildFragmentManager()
                .findFragmentById(R.id.market_fragment_container);
        ListView markets = picker.requireView().findViewById(R.id.lv_markets);
        // Picks go in order: Bangladesh, then Dhaka, then Mirpur. Each name must appear before it
        // is clicked.
        pickMarket(markets, "Bangladesh");
        pickMarket(markets, "Dhaka");
        pickMarket(markets, "Mirpur");
        filter.requireView().findViewById(R.id.btn_apply).performClick();
        return list;
    }

    @Test
    public void returnsOfTheFiltersMarketAndDatesAreListed() throws Exception {
        RetailerReturnListFragment list = listForMirpurInDecember();
        // For Mirpur from day 1 to 18, exactly one code, RR-601, is expected. The filter must keep
        // the picked market.
        until(() -> codes(list).equals(List.of("RR-601")));
        assertEquals("Mirpur", list.getFilter().getMarket().getName());
    }

    @Test
    public void aTappedReturnOpensItsDetails() throws Exception {
        RetailerReturnListFragment list = listForMirpurInDecember();
        until(() -> codes(list).size() == 1);
        RecyclerView rows = list.requireView().findViewById(R.id.rv_returns);
        // Tapping the first row is expected to navigate to the details destination.
        rows.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.dest_retailer_return_details, nav.getCurrentDestination().getId());
        View details = activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        TextView code = details.findViewById(R.id.tv_return_code);
        // The details load after the screen opens, so the code is awaited before the items are
        // read.
        until(() -> "RR-601".equals(code.getText().toString()));
        assertTrue(texts(details.findViewById(R.id.ll_items)).contains("Mango Juice 250ml"));
    }

    /** The texts of a view and the views in it, joined. */
    private static String texts(View view) {
        StringBuilder text = new StringBuilder();
        // Each TextView's text ends with '|'. Unlike TourPlanScreens.texts, hidden views are
        // included.
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** Picks the spinner's item as a tap does: the selection and its listener. */
    private static void select(Spinner spinner, int position) {
        // Advances the main looper by 100 ms first, so work already posted for the spinner runs
        // before the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        spinner.setSelection(position);
        if (spinner.getOnItemSelectedListener() != null) {
            // Calling the listener directly makes its effect happen now, instead of waiting on the
            // spinner's own notification.
            spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
        }
    }

    private RetailerReturnAddFragment openAddFormForMirpur() throws InterruptedException {
        Bundle args = new Bundle();
        // Market 31 is passed in the arguments, so the form starts on that market without a
        // picker.
        args.putLong(RetailerReturnListFragment.MARKET_ID_KEY, 31);
        RetailerReturnAddFragment form = (RetailerReturnAddFragment) open(R.id.dest_retailer_return_add, args);
        View root = form.requireView();
        // The three spinners load separately, so filling waits until each one has an adapter.
        until(() -> ((Spinner) root.findViewById(R.id.sp_customer)).getAdapter() != null
                && ((Spinner) root.findViewById(R.id.sp_reason)).getAdapter() != null
                && ((Spinner) root.findViewById(R.id.sp_product)).getAdapter() != null);
        return form;
    }

    @Test
    public void anAddedReturnIsStoredWithItsProductsAndReasonAndThenListed() throws Exception {
        RetailerReturnAddFragment form = openAddFormForMirpur();
        View root = form.requireView();
        Spinner customers = root.findViewById(R.id.sp_customer);
        // Two customers are expected for market 31. Position 1 is stored as customer 502.
        assertEquals(2, customers.getAdapter().getCount());
        select(customers, 1);
        select(root.findViewById(R.id.sp_reason), 1);
        // Product position 2 is stored as product 1003.
        select(root.findViewById(R.id.sp_product), 2);
        ((TextView) root.findViewById(R.id.et_quantity)).setText("3");
        ((TextView) root.findViewById(R.id.et_value)).setText("120.5");
        // Adds a product line from the quantity and value. The next test shows that saving
        // requires at least one line.
        root.findViewById(R.id.btn_add_product).performClick();
        ((TextView) root.findViewById(R.id.et_note)).setText("Leaking bottles");
        // Counting first lets the check find the new record at index before, the end of the list.
        int before = server.records("retailerReturns").size();
        root.findViewById(R.id.btn_save).performClick();
        until(() -> server.records("retailerReturns").size() == before + 1);
        JsonObject stored = server.records("retailerReturns").get(before).getAsJsonObject();
        assertEquals(502, stored.get("customerId").getAsLong());
        assertEquals(31, stored.get("marketId").getAsLong());
        assertEquals("Expired", stored.get("reasonName").getAsString());
        assertEquals("Leaking bottles", stored.get("note").getAsString());
        JsonObject item = stored.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(1003, item.getAsJsonObject("product").get("id").getAsLong());
        assertEquals(3.0, item.get("quantity").getAsDouble(), 0);
        assertEquals(120.5, item.get("value").getAsDouble(), 0);
        // After saving, the app is expected to return to the home destination.
        until(() -> nav.getCurrentDestination().getId() == R.id.dest_home);

        Bundle listArgs = new Bundle();
        // The list is opened with an empty bundle, without the Mirpur filter, and must still show
        // the new return code.
        RetailerReturnListFragment list = (RetailerReturnListFragment) open(R.id.dest_retailer_return_list, listArgs);
        String code = stored.get("returnCode").getAsString();
        until(() -> codes(list).contains(code));
    }

    @Test
    public void aFormWithoutProductIsRefusedWithItsMessage() throws Exception {
        RetailerReturnAddFragment form = openAddFormForMirpur();
        int before = server.records("retailerReturns").size();
        form.requireView().findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        // The form refuses to save without a product line and shows this toast.
        assertEquals(activity.getString(R.string.retailer_return_no_product), ShadowToast.getTextOfLatestToast());
        // The 100 ms sleep gives any request that was sent time to reach the server before the
        // count is compared.
        Thread.sleep(100);
        assertEquals(before, server.records("retailerReturns").size());
        // The screen stays on the add form after the refusal.
        assertEquals(R.id.dest_retailer_return_add, nav.getCurrentDestination().getId());
    }

    @Test
    public void anEditChangesTheStoredReturn() throws Exception {
        Bundle args = new Bundle();
        args.putLong(RetailerReturnDetailsFragment.DETAILS_ID_KEY, 601);
        // DETAILS_ID_KEY 601 loads return 601 into the edit form.
        View root = open(R.id.dest_retailer_return_edit, args).requireView();
        ViewGroup items = root.findViewById(R.id.ll_items);
        Spinner reasons = root.findViewById(R.id.sp_reason);
        // Waits for the single existing item line and the reasons. The reason starts on the stored
        // "Damaged".
        until(() -> items.getChildCount() == 1 && reasons.getAdapter() != null);
        assertEquals("Damaged", reasons.getSelectedItem().toString());
        ((TextView) items.getChildAt(0).findViewById(R.id.et_quantity)).setText("7");
        ((TextView) items.getChildAt(0).findViewById(R.id.et_value)).setText("350");
        // Position 2 is stored as "Wrong product".
        reasons.setSelection(2);
        ((TextView) root.findViewById(R.id.et_ref_id)).setText("REF-601-B");
        root.findViewById(R.id.btn_save).performClick();
        // refId is the last field changed, so its arrival on the server shows the save went
        // through.
        until(() -> "REF-601-B".equals(text(server, "refId")));
        JsonObject stored = find(server, 601);
        assertEquals("Wrong product", stored.get("reasonName").getAsString());
        JsonObject item = stored.getAsJsonArray("items").get(0).getAsJsonObject();
        // The line keeps returnDetailsId 6011, so the edit updated the existing line rather than
        // adding one. With only this line, the total equals its value, 350.
        assertEquals(6011, item.get("returnDetailsId").getAsLong());
        assertEquals(7.0, item.get("quantity").getAsDouble(), 0);
        assertEquals(350.0, stored.get("totalValue").getAsDouble(), 0);
    }

    private static JsonObject find(BackendServer server, long id) {
        for (JsonElement record : server.records("retailerReturns")) {
            // Scans every record for the id; returns null when none matches.
            if (record.getAsJsonObject().get("id").getAsLong() == id) return record.getAsJsonObject();
        }
        return null;
    }

    private static String text(BackendServer server, String field) {
        JsonObject record = find(server, 601);
        // A JSON null field becomes Java null, and any other value its string. Record 601 is
        // always the one read.
        return record.get(field).isJsonNull() ? null : record.get(field).getAsString();
    }
}
