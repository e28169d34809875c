package app.fridge;

import static standin.ScreenWait.until;

import static standin.ScreenWait.findText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.microservice.FridgeDto;
import com.dalveno.generic.dto.microservice.FridgeStockSurveyListDto;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.customer.CustomerDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.BackendServer;
import standin.SignInStandIn;
import standin.TestBackend;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FridgeScreensTest {
    /**
     * Started anew for each test and stopped in tearDown; tests read what the app sent through
     * records(collection). The fridges collection starts with three records, so a save that is
     * accepted grows it to four.
     */
    private BackendServer server;
    /**
     * Assigned by start, and replaced in the customer-screen test by the HomeActivity built from
     * the intent that the details screen starts, so open and current always act on the latest one.
     */
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // the view model factory keeps the first application it is given; each test has its own
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Robolectric does not install the manifest's providers; Picasso's gives Picasso.get() its context
        Robolectric.setupContentProvider(PicassoProvider.class, "com.dalveno.afm.com.squareup.picasso");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The user is signed in before the activity is created, so the screens built afterwards are
     * built for that user; "demo" sees the inject and edit actions and "manager" does not.
     */
    private void start(String userName) throws Exception {
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), userName);
        activity = Robolectric.setupActivity(HomeActivity.class);
        idle();
    }

    /**
     * Advances the paused main looper by 20 ms of simulated time, which runs only the tasks due in
     * that window; anything slower, such as a backend reply, is waited for with until instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Navigating only posts the fragment transaction, so the looper is idled before the new
     * destination is read back; the unchecked generic cast means a wrong expected type fails with
     * ClassCastException where the caller assigns the result.
     */
    private <T extends Fragment> T open(int destination, Bundle args) {
        Navigation.findNavController(activity, R.id.my_nav_host_fragment).navigate(destination, args);
        idle();
        return current();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T current() {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Only the id is set, because the list screen reads the customer from this argument key and
     * the tests only check fridges by customer id, e.g. 501 has two fridges and 502 has one.
     */
    private static Bundle customer(long id) {
        CustomerDTO customer = new CustomerDTO();
        customer.setId(id);
        Bundle args = new Bundle();
        args.putSerializable(FridgeListFragment.CUSTOMER, customer);
        return args;
    }

    /**
     * Returns null for a position that has not been laid out, so callers first wait until the
     * adapter reports the expected count.
     */
    private FridgeListAdapter.FridgeViewHolder fridgeRow(FridgeListFragment list, int position) {
        RecyclerView rows = list.requireView().findViewById(R.id.rv_fridges);
        return (FridgeListAdapter.FridgeViewHolder) rows.findViewHolderForAdapterPosition(position);
    }

    /**
     * Takes the final element of a non-empty array; the tests use it for the record that a save
     * has just added.
     */
    private static JsonObject last(JsonArray records) {
        return records.get(records.size() - 1).getAsJsonObject();
    }

    /**
     * Customer 501 has FR-601 and FR-602, and each row label joins code, brand, model and size as
     * "code · brand model (size)".
     */
    @Test
    public void aCustomersFridgesAreListedWithTheirEditAndInjectActions() throws Exception {
        start("demo");
        FridgeListFragment list = open(R.id.dest_fridge_list, customer(501));
        RecyclerView rows = list.requireView().findViewById(R.id.rv_fridges);
        until(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("FR-601 · Frigel V-300 (300 L)", fridgeRow(list, 0).binding.tvFridge.getText().toString());
        assertEquals("FR-602 · Coolan C-150 (150 L)", fridgeRow(list, 1).binding.tvFridge.getText().toString());
        assertEquals(View.VISIBLE, fridgeRow(list, 0).binding.editButton.getVisibility());
        assertEquals(View.VISIBLE, list.requireView().findViewById(R.id.btn_inject).getVisibility());
    }

    /**
     * Opening fridges from the home menu has no customer, so inject is hidden there; opening them
     * from a customer's details screen carries that customer, and a fridge injected from there is
     * stored with the customer's id.
     */
    @Test
    public void aCustomersScreenOpensItsFridgesToAddOneWhichTheMenusListDoesNotOffer() throws Exception {
        start("demo");
        RecyclerView menu = activity.findViewById(R.id.home_menu);
        // The menu only binds rows near its viewport, so positions are scrolled to one at a time
        // until a row with this label exists.
        for (int i = 0; findText(menu, "Fridges") == null; i++) {
            menu.scrollToPosition(i);
            idle();
        }
        ((View) findText(menu, "Fridges").getParent()).performClick();
        idle();
        assertEquals(View.GONE, ((FridgeListFragment) current()).requireView().findViewById(R.id.btn_inject).getVisibility());

        CustomerDTO customer = new CustomerDTO();
        customer.setId(502L);
        // The details screen gets customer 502 through the extra key it reads, and its "Fridges"
        // entry starts HomeActivity; that started intent is replayed into a new HomeActivity.
        CustomerDetailsActivity details = Robolectric.buildActivity(CustomerDetailsActivity.class,
                new Intent(activity, CustomerDetailsActivity.class).putExtra("CUSTOMER_DETAILS_KEY", customer)).setup().get();
        findText(details.getWindow().getDecorView(), "Fridges").performClick();
        activity = Robolectric.buildActivity(HomeActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        idle();
        FridgeListFragment list = current();
        RecyclerView rows = list.requireView().findViewById(R.id.rv_fridges);
        until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("FR-603 · Frigel V-200 (200 L)", fridgeRow(list, 0).binding.tvFridge.getText().toString());
        list.requireView().findViewById(R.id.btn_inject).performClick();
        idle();
        FridgeEditFragment edit = current();
        ((EditText) edit.requireView().findViewById(R.id.et_code)).setText("FR-900");
        edit.requireView().findViewById(R.id.btn_save).performClick();
        // Three stored fridges plus the injected one makes four, and the new record carries
        // customer 502 from the list it was opened from.
        until(() -> server.records("fridges").size() == 4);
        assertEquals(502, last(server.records("fridges")).get("customerId").getAsLong());
    }

    @Test
    public void theInjectAndEditActionsAreHiddenWithoutTheirPermissions() throws Exception {
        // "manager" still sees customer 502's single fridge, but both the inject button and the
        // row's edit button are gone.
        start("manager");
        FridgeListFragment list = open(R.id.dest_fridge_list, customer(502));
        RecyclerView rows = list.requireView().findViewById(R.id.rv_fridges);
        until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, list.requireView().findViewById(R.id.btn_inject).getVisibility());
        assertEquals(View.GONE, fridgeRow(list, 0).binding.editButton.getVisibility());
    }

    /**
     * The form is filled from the chosen fridge; after brand and size are changed and the form is
     * saved, the stored record keeps the untouched model, code and customer, and the app moves on
     * to the detail screen.
     */
    @Test
    public void editingAFridgesFieldsAndSavingSendsThemAndShowsTheFridge() throws Exception {
        start("demo");
        FridgeListFragment list = open(R.id.dest_fridge_list, customer(501));
        RecyclerView rows = list.requireView().findViewById(R.id.rv_fridges);
        until(() -> rows.getAdapter().getItemCount() == 2);
        fridgeRow(list, 0).binding.editButton.performClick();
        idle();
        FridgeEditFragment edit = current();
        View form = edit.requireView();
        assertEquals("FR-601", ((EditText) form.findViewById(R.id.et_code)).getText().toString());
        assertEquals("Frigel", ((EditText) form.findViewById(R.id.et_brand)).getText().toString());
        ((EditText) form.findViewById(R.id.et_brand)).setText("Polar");
        ((EditText) form.findViewById(R.id.et_size)).setText("320 L");
        form.findViewById(R.id.btn_save).performClick();
        until(() -> current() instanceof FridgeDetailFragment);

        JsonObject stored = null;
        // The record is picked out by id rather than by position, because an edit changes an
        // existing record instead of appending one.
        for (JsonElement record : server.records("fridges")) {
            if (record.getAsJsonObject().get("id").getAsLong() == 601) stored = record.getAsJsonObject();
        }
        assertEquals("Polar", stored.get("brand").getAsString());
        assertEquals("320 L", stored.get("size").getAsString());
        assertEquals("V-300", stored.get("model").getAsString());
        assertEquals("FR-601", stored.get("code").getAsString());
        assertEquals(501, stored.get("customerId").getAsLong());
        TextView details = current().requireView().findViewById(R.id.tv_details);
        // The detail text is one line per field in the order code, brand, model, size, and it
        // shows the values just saved.
        assertEquals("Code: FR-601\nBrand: Polar\nModel: V-300\nSize: 320 L", details.getText().toString());
    }

    @Test
    public void aNewFridgeWithoutACustomerIsRefusedAndTheFormStaysToSaveAgain() throws Exception {
        start("demo");
        FridgeEditFragment edit = open(R.id.dest_fridge_edit, null);
        View save = edit.requireView().findViewById(R.id.btn_save);
        ((EditText) edit.requireView().findViewById(R.id.et_code)).setText("FR-900");
        // the dashboard under the home menu may have shown its progress dialog already
        android.app.Dialog before = ShadowAlertDialog.getLatestDialog();
        save.performClick();
        // A newly shown dialog is told apart from an earlier one by identity, and save.isEnabled()
        // shows that the form was handed back after the refusal.
        until(() -> ShadowAlertDialog.getLatestDialog() != before && save.isEnabled());
        assertEquals(3, server.records("fridges").size());
        assertTrue(current() instanceof FridgeEditFragment);
    }

    @Test
    public void aSurveyIsSubmittedWithItsProductCounts() throws Exception {
        start("demo");
        FridgeDto fridge = new FridgeDto();
        fridge.setId(601L);
        fridge.setCustomerId(501L);
        Bundle args = new Bundle();
        args.putSerializable(FridgeEditFragment.FRIDGE_DETAIL, fridge);
        // The list is opened first so that the survey screen sits above it; the wait after submit
        // relies on going back to this list.
        open(R.id.dest_fridge_list, customer(501));
        FridgeStockSurveyAddFragment survey = open(R.id.dest_fridge_stock_survey_add, args);
        View screen = survey.requireView();
        EditText product = screen.findViewById(R.id.et_product);
        EditText count = screen.findViewById(R.id.et_amount);
        RecyclerView products = screen.findViewById(R.id.rv_products);
        // Each pair is a product id and a count; "4.5" checks that fractional counts are kept, and
        // the blank count for P-7 checks that an entry without a count is not added.
        String[][] entries = {{"P-2", "4.5"}, {"P-1", "3"}, {"P-9", "1"}, {"P-7", ""}};
        for (String[] entry : entries) {
            product.setText(entry[0]);
            count.setText(entry[1]);
            screen.findViewById(R.id.btn_add).performClick();
            idle();
        }
        assertEquals(3, products.getAdapter().getItemCount()); // P-7 has no count
        // A holder is created and bound to position 2 directly, so the third row (P-9) can be
        // reached without laying out the list; its remove button removes that row, leaving P-2 and
        // P-1.
        RecyclerView.ViewHolder row = products.getAdapter().createViewHolder(products, 0);
        products.getAdapter().bindViewHolder(row, 2);
        View p9 = row.itemView;
        assertEquals("P-9", ((TextView) p9.findViewById(R.id.tv_product)).getText().toString());
        p9.findViewById(R.id.btn_remove).performClick();
        idle();
        assertEquals(2, products.getAdapter().getItemCount());

        screen.findViewById(R.id.btn_submit).performClick();
        until(() -> current() instanceof FridgeListFragment);
        JsonObject sent = last(server.records("fridgeStockSurveys"));
        assertEquals(601, sent.get("fridgeId").getAsLong());
        assertEquals(501, sent.get("customerId").getAsLong());
        JsonArray counted = sent.getAsJsonArray("products");
        assertEquals(2, counted.size());
        // P-1 is expected before P-2 even though P-2 was entered first, so the submitted list does
        // not follow entry order.
        assertEquals("P-1", counted.get(0).getAsJsonObject().get("productId").getAsString());
        assertEquals(3.0, counted.get(0).getAsJsonObject().get("quantity").getAsDouble(), 0);
        assertEquals("P-2", counted.get(1).getAsJsonObject().get("productId").getAsString());
        assertEquals(4.5, counted.get(1).getAsJsonObject().get("quantity").getAsDouble(), 0);
    }

    /**
     * Starting from the survey list opened off the home menu, the first page shows 10 rows,
     * "rahman" narrows them to 5 and "U-4" to 4. Two load-more requests are then made at once, and
     * they must add to the list without dropping or repeating any survey.
     */
    @Test
    public void theSurveyListIsNarrowedBySearchAndGrownByTheNextPagesWithoutLosingOne() throws Exception {
        start("demo");
        RecyclerView menu = activity.findViewById(R.id.home_menu);
        for (int i = 0; findText(menu, "Fridge stock surveys") == null; i++) {
            menu.scrollToPosition(i);
            idle();
        }
        ((View) findText(menu, "Fridge stock surveys").getParent()).performClick();
        idle();
        FridgeStockSurveyListFragment list = current();
        RecyclerView rows = list.requireView().findViewById(R.id.rv_surveys);
        EditText search = list.requireView().findViewById(R.id.et_search);
        until(() -> rows.getAdapter().getItemCount() == 10);

        search.setText("rahman");
        until(() -> rows.getAdapter().getItemCount() == 5);
        search.setText("U-4");
        until(() -> rows.getAdapter().getItemCount() == 4);

        // two pages asked for at once: both answers arrive before either is shown
        search.setText("rahman");
        View more = list.requireView().findViewById(R.id.btn_load_more);
        more.performClick();
        more.performClick();
        // A real sleep, not looper time, lets both backend replies arrive before the screen is
        // drawn again.
        Thread.sleep(1000);
        until(() -> rows.getAdapter().getItemCount() == 6);
        // The unfiltered surveys are read from the view model scoped to the list fragment: 12 in
        // all with 12 distinct ids, of which the 6 matching "rahman" are shown.
        List<FridgeStockSurveyListDto> all = new ViewModelProvider(list)
                .get(FridgeStockSurveyFilterViewModel.class).getSurveys().getValue();
        Set<Long> ids = new HashSet<>();
        for (FridgeStockSurveyListDto survey : all) ids.add(survey.getId());
        assertEquals(12, all.size());
        assertEquals(12, ids.size());
        search.setText("");
        // Clearing the search shows every loaded survey, so the total of 12 shows that the extra
        // pages were kept.
        until(() -> rows.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aSurveysDetailsOpenFromTheList() throws Exception {
        start("demo");
        // Opened with customer 502, the list shows that customer's 6 surveys.
        FridgeStockSurveyListFragment list = open(R.id.dest_fridge_stock_survey_list, customer(502));
        RecyclerView rows = list.requireView().findViewById(R.id.rv_surveys);
        until(() -> rows.getAdapter().getItemCount() == 6);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        FridgeStockSurveyDetailsFragment details = current();
        TextView text = details.requireView().findViewById(R.id.tv_details);
        // The details are loaded after the screen opens, so the test waits for any text before
        // comparing it; the expected text is header lines followed by one "product: count" line
        // per product, with two decimals.
        until(() -> text.getText().length() > 0);
        assertEquals("Retailer: Rahman Traders (C-502)\nSurveyed by: Rafi Karim (SO-001)\nDate: 2026-12-02 10:00:00\nFridge: 603"
                + "\nP-11: 3.00\nP-12: 6.00", text.getText().toString());
    }
}
