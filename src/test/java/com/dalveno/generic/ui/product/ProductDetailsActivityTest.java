/*
 * Robolectric tests for the product details screen, each run against a backend started in setUp
 * and stopped in tearDown. Most tests sign in as a role, open the activity with an intent whose
 * product holds only id 101, pick the refresh menu item and wait for the fetched name before
 * reading labels. One test reaches the screen through the home menu instead. The checks cover
 * which dealer and discount rows each role sees, and whether the refresh item is offered.
 */
package com.dalveno.generic.ui.product;

import static standin.ScreenWait.findText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.ui.HomeActivity;
import com.daimajia.slider.library.SliderLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendServer;
import standin.ScreenWait;
import standin.SignInStandIn;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {
    /**
     * Created fresh for each test and stopped after it; no test here reads from it directly.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        ScreenWait.picasso();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Signs in before building the activity so the screen's role checks see that user. The extra
     * is a ProductDTO parsed from JSON that holds only id 101, so any name, code or price later on
     * screen did not come from the intent.
     */
    private ProductDetailsActivity open(String user) throws Exception {
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("PRODUCT_DETAILS_KEY", new Gson().fromJson("{\"id\":101}", ProductDTO.class));
        // setup() drives the activity through create, start and resume, so its options menu exists
        // by the time refresh reads it.
        return Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
    }

    private static String text(ProductDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Looks up the refresh item by id Menu.NONE, which is 0. The title assertion makes the test
     * fail if some other item with that id is found instead. After the click it waits until the
     * name reads "Mango Juice 250ml", and only then are the other labels read.
     */
    private static void refresh(ProductDetailsActivity activity) throws Exception {
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals(activity.getString(R.string.refresh), menu.findItem(Menu.NONE).getTitle().toString());
        activity.onOptionsItemSelected(menu.findItem(Menu.NONE));
        ScreenWait.until(() -> text(activity, R.id.tv_product_name).equals("Mango Juice 250ml"));
    }

    @Test
    public void aDealerSeesTheFetchedProductsPricesWithTheDealerRows() throws Exception {
        ProductDetailsActivity activity = open("dealer");
        refresh(activity);
        assertEquals("Code: MJ250", text(activity, R.id.tv_product_code));
        assertEquals("MRP: 25.0", text(activity, R.id.tv_mrp));
        assertEquals("TP: 20.0", text(activity, R.id.tv_tp));
        assertEquals("Dealer price: 21.0", text(activity, R.id.tv_dealer_price));
        assertEquals("Customer price: 23.0", text(activity, R.id.tv_customer_price));
        assertEquals("Primary order: Yes", text(activity, R.id.tv_available_for_primary_order));
        assertEquals("Dealer order: No", text(activity, R.id.tv_available_for_dealer_order));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_dealer_price).getVisibility());
        assertEquals("Min discount: 1.0%", text(activity, R.id.tv_dealer_min_discount));
        assertEquals("Min discount: 0.2", text(activity, R.id.tv_distributor_min_discount));
        assertEquals("Chilled mango drink", text(activity, R.id.tv_description));
        // The slider's visibility is polled with ScreenWait.until rather than asserted once, so it
        // may change after the other labels are set.
        ScreenWait.until(() -> ((SliderLayout) activity.findViewById(R.id.slider)).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theHomeMenusProductEntryShowsTheWholeProductWithoutATap() throws Exception {
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), "demo");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView menu = home.findViewById(R.id.home_menu);
        // Each pass scrolls one position further and idles the main looper so the RecyclerView
        // binds more rows. The loop stops once a view with the text "Product" is found, and it
        // does not end if no such entry exists.
        for (int i = 0; findText(menu, "Product") == null; i++) {
            menu.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        ((View) findText(menu, "Product").getParent()).performClick();
        // Robolectric records started intents without launching them, so the recorded intent is
        // replayed into a new ProductDetailsActivity.
        Intent started = shadowOf(home).getNextStartedActivity();
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class, started).setup().get();
        // No refresh is selected on this path; the code label is awaited directly, so the screen
        // must load the product when opened from the menu.
        ScreenWait.until(() -> text(activity, R.id.tv_product_code).equals("Code: MJ250"));
        assertEquals("MRP: 25.0", text(activity, R.id.tv_mrp));
    }

    @Test
    public void othersSeeNoDealerRowsAndTheirOwnDiscountSetting() throws Exception {
        ProductDetailsActivity activity = open("supervisor");
        refresh(activity);
        // For a supervisor, both dealer rows are GONE. The distributor discount takes the percent
        // form and the customer discount reads 0.1.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_dealer_price).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_for_dealer).getVisibility());
        assertEquals("Min discount: 1.0%", text(activity, R.id.tv_distributor_min_discount));
        assertEquals("Min discount: 0.1", text(activity, R.id.tv_customer_min_discount));
    }

    @Test
    public void withoutAProductListPermissionThereIsNoRefreshButTheProductShows() throws Exception {
        ProductDetailsActivity activity = open("manager");
        // For a manager, findItem with id 0 returns null, so no refresh item exists. The primary
        // order flag is still awaited below.
        assertNull(shadowOf(activity).getOptionsMenu().findItem(Menu.NONE));
        ScreenWait.until(() -> text(activity, R.id.tv_available_for_primary_order).equals("Primary order: Yes"));
    }
}
