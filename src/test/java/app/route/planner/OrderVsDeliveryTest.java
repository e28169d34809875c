/*
 * Drives the order against delivery screen, opened from the home menu, against a test backend.
 * setUp opens the home activity, scrolls the menu until the entry is laid out, clicks it and keeps
 * the tab holder fragment; tests then reach the visible tab through the holder's child fragment
 * manager. The by-brand tab loads when its filter view model gets a range and a refresh signal.
 * The by-market tab loads when its route plan is confirmed, and it drills into child markets
 * through row buttons and breadcrumbs. Two tests point the client at a failing base URL after a
 * good load and check that the list is emptied.
 */
package app.route.planner;

import static standin.ScreenWait.findText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import app.core.ApiClientProvider;
import standin.BackendServer;
import standin.TestBackend;
import tour.TourDetail;

/** The order against delivery tabs from the home menu, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class OrderVsDeliveryTest {
    private BackendServer server;
    private HomeActivity activity;
    /**
     * The nav host's primary navigation fragment after the menu click; each tab lives in its
     * tab_container.
     */
    private OrderVsDeliveryTabHolderFragment holder;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        activity = Robolectric.setupActivity(HomeActivity.class);
        // Lets the activity finish its start-up work so the menu has rows before it is searched.
        idle();
        androidx.recyclerview.widget.RecyclerView menu = activity.findViewById(R.id.home_menu);
        // A RecyclerView only creates views for rows it lays out, so the menu scrolls one position
        // further on each pass until the entry's text can be found.
        for (int i = 0; findText(menu, "Order vs delivery") == null; i++) {
            menu.scrollToPosition(i);
            idle();
        }
        ((View) findText(menu, "Order vs delivery").getParent()).performClick();
        idle();
        // After navigation the holder is the nav host's current fragment; the cast fails if the
        // click led to another screen.
        holder = (OrderVsDeliveryTabHolderFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Forty rounds of idling the main looper with 10 ms sleeps, about 400 ms in all, give results
     * from background loads time to be posted and run on the main thread.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** The texts of the rows' titles (or of the crumbs) in container. */
    private static List<String> texts(ViewGroup container, int id) {
        List<String> texts = new ArrayList<>();
        // Each child is one row or one crumb; every child must hold a TextView with this id, or
        // the cast or getText call throws.
        for (int i = 0; i < container.getChildCount(); i++) {
            texts.add(((TextView) container.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private Fragment tab() {
        // Whatever tab is shown now; it changes when another tab is selected.
        return holder.getChildFragmentManager().findFragmentById(R.id.tab_container);
    }

    private static Calendar day(int day) {
        // All test dates share one fixed month and year, so only the day varies.
        return new GregorianCalendar(2026, Calendar.DECEMBER, day);
    }

    /** Loads the by-brand tab for 1 to 5 December; the range stays the filter's. */
    private static OrderVsDeliveryFilter loadFirstDays(OrderVsDeliveryFilterViewModel filter) throws InterruptedException {
        // The range is returned so a caller can change it in place and raise the refresh signal
        // again, as the failed-reload test does.
        OrderVsDeliveryFilter range = new OrderVsDeliveryFilter();
        range.setFromDate(day(1));
        range.setToDate(day(5));
        // The filter is set before the signal, so the load the signal starts sees the new range.
        filter.setFilter(range);
        filter.setRefreshSignal(true);
        idle();
        return range;
    }

    /** The by-market tab, loaded for 1 December. */
    private OrderVsDeliveryByUserFragment byMarketOnTheFirst() throws InterruptedException {
        // Tab 1 is the by-market tab; selecting it swaps the fragment in the tab container.
        holder.requireView().<com.google.android.material.tabs.TabLayout>findViewById(R.id.tab_layout).getTabAt(1).select();
        idle();
        OrderVsDeliveryByUserFragment byMarket = (OrderVsDeliveryByUserFragment) tab();
        // A ViewModelProvider on the same fragment returns the view model instance the fragment
        // uses, so writes here reach its route plan.
        RoutePlanSelectionViewModel plan = new ViewModelProvider(byMarket).get(RoutePlanSelectionViewModel.class);
        plan.getRoutePlan().setFromDate(day(1));
        plan.getRoutePlan().setToDate(day(1));
        // Both dates are set before confirming, because the confirmation is what starts the load.
        plan.setConfirmed(true);
        idle();
        return byMarket;
    }

    @Test
    public void byBrandShowsTheRowsOfTheRangeWithTheirTotals() throws Exception {
        // The by-brand tab is the one shown first, so no tab has to be selected.
        OrderVsDeliveryByBrandFragment brand = (OrderVsDeliveryByBrandFragment) tab();
        OrderVsDeliveryFilterViewModel filter = new ViewModelProvider(brand).get(OrderVsDeliveryFilterViewModel.class);
        OrderVsDeliveryFilter range = loadFirstDays(filter);

        View root = brand.requireView();
        // Row titles carry their one-based position in the list.
        assertEquals(List.of("1. Fresh", "2. Golden"), texts(root.findViewById(R.id.list_container), R.id.title_text));
        // Totals use thousands separators and two decimals.
        assertEquals("Total order: TP 12,000.00, value 13,600.00",
                ((TextView) root.findViewById(R.id.total_order_text)).getText().toString());
        assertEquals("Total delivery: TP 10,500.00, value 11,900.00",
                ((TextView) root.findViewById(R.id.total_delivery_text)).getText().toString());
    }

    @Test
    public void byMarketDrillsIntoAChildMarketAndBackToTheRoot() throws Exception {
        OrderVsDeliveryByUserFragment byMarket = byMarketOnTheFirst();
        RoutePlanSelectionViewModel plan = new ViewModelProvider(byMarket).get(RoutePlanSelectionViewModel.class);
        ViewGroup rows = byMarket.requireView().findViewById(R.id.list_container);
        ViewGroup crumbs = byMarket.requireView().findViewById(R.id.bread_crumb_container);
        assertEquals(List.of("1. Dhaka"), texts(rows, R.id.title_text));

        // A row's market button loads that market's child markets and adds a crumb for it.
        rows.getChildAt(0).findViewById(R.id.market_button).performClick();
        idle();
        assertEquals(List.of("1. Mirpur"), texts(rows, R.id.title_text));
        assertEquals(List.of("All markets", "Dhaka"), texts(crumbs, R.id.crumb_view));
        // The drill-down also stores the chosen market as the route plan's selected tour, here
        // with id 3.
        assertEquals(Long.valueOf(3), plan.getRoutePlan().getSelectedTour().getId());

        // The first crumb is the root: clicking it clears the selected tour and cuts the crumbs
        // back to it alone.
        crumbs.getChildAt(0).findViewById(R.id.crumb_view).performClick();
        idle();
        assertNull(plan.getRoutePlan().getSelectedTour());
        assertEquals(List.of("All markets"), texts(crumbs, R.id.crumb_view));
        assertEquals(List.of("1. Dhaka"), texts(rows, R.id.title_text));
    }

    @Test
    public void theSheetsDatesAndMarketReachTheRequest() throws Exception {
        holder.requireView().<com.google.android.material.tabs.TabLayout>findViewById(R.id.tab_layout).getTabAt(1).select();
        idle();
        OrderVsDeliveryByUserFragment byMarket = (OrderVsDeliveryByUserFragment) tab();
        // The filter button opens the date and market sheet as a child fragment tagged filter.
        byMarket.requireView().findViewById(R.id.filter_button).performClick();
        idle();
        RoutePlanDateSheet sheet = (RoutePlanDateSheet) byMarket.getChildFragmentManager().findFragmentByTag("filter");
        assertNotNull(sheet);

        TextView start = sheet.requireView().findViewById(R.id.start_date);
        TextView end = sheet.requireView().findViewById(R.id.end_date);
        // The same steps serve both fields: a click opens a DatePickerDialog, the date is set and
        // OK confirms. The latest dialog is read straight after each click, so each field must
        // open its own picker.
        for (TextView field : new TextView[]{start, end}) {
            field.performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2026, Calendar.DECEMBER, 1);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        // Dates show as a two-digit day, a short month and the year.
        assertEquals("01 Dec 2026", start.getText().toString());
        assertEquals("01 Dec 2026", end.getText().toString());

        TourDetail area = new TourDetail();
        area.setId(31L);
        area.setName("Mirpur");
        // The market is handed straight to the sheet's listener instead of being picked in the UI.
        new CalendarSelectionListener(sheet).onMarketSelected(area);
        // Apply must carry both dates and the market into the route plan and close the sheet.
        sheet.requireView().findViewById(R.id.apply_button).performClick();
        idle();

        RoutePlanSelectionViewModel plan = new ViewModelProvider(byMarket).get(RoutePlanSelectionViewModel.class);
        assertEquals(Long.valueOf(31), plan.getRoutePlan().getSelectedTour().getId());
        assertEquals(List.of("1. Mirpur North"),
                texts(byMarket.requireView().findViewById(R.id.list_container), R.id.title_text));
        // A removed sheet and a sheet that is no longer added both count as closed.
        assertTrue(byMarket.getChildFragmentManager().findFragmentByTag("filter") == null
                || !byMarket.getChildFragmentManager().findFragmentByTag("filter").isAdded());
    }

    @Test
    public void aFailedReloadLeavesNoRowsOfTheFormerRange() throws Exception {
        OrderVsDeliveryByBrandFragment brand = (OrderVsDeliveryByBrandFragment) tab();
        OrderVsDeliveryFilterViewModel filter = new ViewModelProvider(brand).get(OrderVsDeliveryFilterViewModel.class);
        OrderVsDeliveryFilter range = loadFirstDays(filter);
        ViewGroup rows = brand.requireView().findViewById(R.id.list_container);
        assertEquals(2, rows.getChildCount());

        // From here requests go to a base URL where the test expects them to fail.
        ApiClientProvider.setBaseUrl("http://127.0.0.1:1/");
        // Widening the range in place makes the next load a different request from the one that
        // succeeded.
        range.setToDate(day(6));
        filter.setRefreshSignal(true);
        idle();
        // After the failure, rows from the earlier range must be gone, not left on screen.
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void aFailedDigDownLeavesNoRowsOfTheFormerMarket() throws Exception {
        OrderVsDeliveryByUserFragment byMarket = byMarketOnTheFirst();
        ViewGroup markets = byMarket.requireView().findViewById(R.id.list_container);
        assertEquals(1, markets.getChildCount());

        // The drill-down below now goes to the failing base URL.
        ApiClientProvider.setBaseUrl("http://127.0.0.1:1/");
        markets.getChildAt(0).findViewById(R.id.market_button).performClick();
        idle();
        // The failed drill-down must clear the parent market's rows.
        assertEquals(0, markets.getChildCount());
    }
}
