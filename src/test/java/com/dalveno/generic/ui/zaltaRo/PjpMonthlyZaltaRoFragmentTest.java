/*
 * Drives the Pjp monthly tour plan screen and its add form inside a Robolectric HomeActivity,
 * against a BackendServer that TourPlanScreens starts fresh for each test. Each test seeds plans
 * over HTTP with addPlan, opens the screen through the nav host, then polls with waitUntil until
 * the rows show the expected days. TourPlanScreens.row reads those rows back as text. Rows are
 * bound by hand with view type 0 to reach their buttons. The server's pjpTourPlans records are
 * counted to check what the screens wrote.
 */
package com.dalveno.generic.ui.zaltaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.ui.zaltaRo.pjp.PjpMonthlyZaltaRoFragment;
import com.dalveno.generic.ui.zaltaRo.pjp.PjpZaltaRoAddFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import tour.TourDetail;
import zaltaro.PjpZaltaRoViewModel;

@RunWith(RobolectricTestRunner.class)
public class PjpMonthlyZaltaRoFragmentTest {

    /**
     * A new helper is made before each test, so each test gets its own server and sign-in.
     * tearDown must stop it so the next test starts with a clean base URL.
     */
    private TourPlanScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new TourPlanScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private RecyclerView list() {
        return screens.current().requireView().findViewById(R.id.recycler_view);
    }

    /**
     * day is 1-based, so row day-1 is the one checked. The item count must reach day first so that
     * row never binds a position the adapter lacks. For example, waitForRow(3, "Mirpur") waits for
     * at least 3 rows and "Mirpur" in row 2.
     */
    private void waitForRow(int day, String text) throws Exception {
        TourPlanScreens.waitUntil(() -> list().getAdapter().getItemCount() >= day
                && TourPlanScreens.row(list(), day - 1).contains(text));
    }

    @Test
    public void showsTheMonthsPlansOnTheirDays() throws Exception {
        // Days 3 and 12 of this month go to markets 31 and 32. The third plan falls on day 3 of
        // next month and must not show on this month's day 3.
        screens.addPlan(TourPlanScreens.day(0, 3), 31, 7, "first");
        screens.addPlan(TourPlanScreens.day(0, 12), 32, 8, "second");
        screens.addPlan(TourPlanScreens.day(1, 3), 32, 8, "next month");

        screens.open(R.id.dest_pjp_tour_plan);
        waitForRow(3, "Mirpur");

        // Position 2 is day 3. Market 31 and distributor 7 are expected to render as "Mirpur
        // (T-31)" and "North Traders (D-07)", together with the comment.
        String third = TourPlanScreens.row(list(), 2);
        assertTrue(third, third.contains("Territory: Mirpur (T-31)") && third.contains("North Traders (D-07)")
                && third.contains("Comment: first"));
        assertTrue(TourPlanScreens.row(list(), 11).contains("Uttara (T-32)"));
        assertFalse(TourPlanScreens.row(list(), 2).contains("next month"));
        // There is one row per calendar day, with or without plans, e.g. 30 rows in a 30-day
        // month.
        assertEquals(TourPlanScreens.lastDay(), list().getAdapter().getItemCount());
    }

    @Test
    public void filterChangingTheMonthReloadsIt() throws Exception {
        // The only plan is in next month, so day 5's "Uttara" can only appear once the filter has
        // reloaded that month.
        screens.addPlan(TourPlanScreens.day(1, 5), 32, 8, "next month");
        Fragment fragment = screens.open(R.id.dest_pjp_tour_plan);
        ShadowLooper.idleMainLooper();
        screens.current().requireView().findViewById(R.id.filter_button).performClick();
        ShadowLooper.idleMainLooper();
        // The filter is a DialogFragment held in the monthly fragment's child manager under the
        // tag "filter".
        DialogFragment filter = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("filter");
        Calendar next = Calendar.getInstance();
        // next is the first day of next month. Its 0-based MONTH value doubles as the month
        // spinner position, with January at 0.
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        Spinner month = filter.requireView().findViewById(R.id.month_layout).findViewById(R.id.spinner);
        Spinner year = filter.requireView().findViewById(R.id.year_layout).findViewById(R.id.spinner);
        month.setSelection(next.get(Calendar.MONTH));
        // Position 1 is taken as the current year. The offset is therefore 1 when next month is in
        // this year, and 2 when a December run moves into January.
        year.setSelection(next.get(Calendar.YEAR) - Calendar.getInstance().get(Calendar.YEAR) + 1);
        filter.requireView().findViewById(R.id.apply_button).performClick();

        waitForRow(5, "Uttara");
        // The row count must match next month's own length, e.g. 28 rows for a non-leap February.
        assertEquals(next.getActualMaximum(Calendar.DAY_OF_MONTH), list().getAdapter().getItemCount());
        String title = ((TextView) screens.current().requireView().findViewById(R.id.tv_month)).getText().toString();
        assertEquals(new java.text.SimpleDateFormat("MMMM yyyy").format(next.getTime()), title);
    }

    @Test
    public void deleteRemovesThatEntryOnly() throws Exception {
        // Both plans share day 7, so the delete must pick the right entry within one row.
        screens.addPlan(TourPlanScreens.day(0, 7), 31, 7, "keep");
        screens.addPlan(TourPlanScreens.day(0, 7), 32, 8, "drop");
        screens.open(R.id.dest_pjp_tour_plan);
        waitForRow(7, "drop");

        // Position 6 is day 7. The holder is made with view type 0 and bound by hand so its detail
        // views can be clicked.
        RecyclerView.ViewHolder holder = list().getAdapter().createViewHolder(list(), 0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list().getAdapter()).bindViewHolder(holder, 6);
        android.view.ViewGroup details = holder.itemView.findViewById(R.id.ll_details);
        // The second child of ll_details is expected to be the "drop" entry. Long-clicking it
        // brings up the dialog whose btn_delete sends the delete.
        details.getChildAt(1).performLongClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();

        TourPlanScreens.waitUntil(() -> !TourPlanScreens.row(list(), 6).contains("drop"));
        assertTrue(TourPlanScreens.row(list(), 6).contains("keep"));
        // The server holds one record before any plan is added here; the no-tour-type test expects
        // exactly 1. After two adds and one delete, the count minus one is therefore 1.
        assertEquals(1, screens.server.records("pjpTourPlans").size() - 1);
    }

    /**
     * Reaches the add form through the last day's btn_add and prepares it up to the distributor
     * choice: tour types loaded (4 entries), market 31 set, and its single distributor loaded. The
     * market is set directly on the form's view model rather than through a picker. Callers then
     * continue on screens.current(), which is the form.
     */
    private PjpZaltaRoViewModel openAddForm() throws Exception {
        screens.open(R.id.dest_pjp_tour_plan);
        int last = TourPlanScreens.lastDay();
        // Waiting for exactly the month's day count makes sure every row is loaded before the last
        // position is bound.
        TourPlanScreens.waitUntil(() -> list().getAdapter().getItemCount() == last);
        RecyclerView.ViewHolder holder = list().getAdapter().createViewHolder(list(), 0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list().getAdapter()).bindViewHolder(holder, last - 1);
        holder.itemView.findViewById(R.id.btn_add).performClick();
        ShadowLooper.idleMainLooper();
        Fragment form = screens.current();
        assertTrue(form instanceof PjpZaltaRoAddFragment);
        // ViewModelProvider on the form returns the instance the form itself uses, so setMarket
        // here acts like the user's market choice.
        PjpZaltaRoViewModel viewModel = new ViewModelProvider(form).get(PjpZaltaRoViewModel.class);
        Spinner tourTypes = form.requireView().findViewById(R.id.sp_tour_type);
        TourPlanScreens.waitUntil(() -> tourTypes.getAdapter() != null && tourTypes.getAdapter().getCount() == 4);
        TourDetail market = new TourDetail();
        market.setId(31L);
        market.setName("Mirpur");
        market.setCode("T-31");
        market.setLevelName("Territory");
        viewModel.setMarket(market);
        // Distributors load after the market is set. Waiting for the single one keeps the picker
        // from opening empty.
        TourPlanScreens.waitUntil(() -> viewModel.getDistributors().size() == 1);
        return viewModel;
    }

    @Test
    public void addedEntryAppearsOnItsDay() throws Exception {
        PjpZaltaRoViewModel viewModel = openAddForm();
        Fragment form = screens.current();
        Spinner tourTypes = form.requireView().findViewById(R.id.sp_tour_type);
        // Position 2 of the four tour types is the one the final row is expected to show as
        // "Distributor visit".
        tourTypes.setSelection(2);
        ShadowLooper.idleMainLooper();
        form.requireView().findViewById(R.id.btn_distributor).performClick();
        ShadowLooper.idleMainLooper();
        // The distributor picker is an AlertDialog inside a DialogFragment tagged "distributor".
        // Item 0 is the only distributor loaded.
        AlertDialog picker = (AlertDialog) ((DialogFragment) form.getChildFragmentManager().findFragmentByTag("distributor")).getDialog();
        picker.getListView().performItemClick(null, 0, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((TextView) form.requireView().findViewById(R.id.et_comment)).setText("new one");
        form.requireView().findViewById(R.id.btn_submit).performClick();

        // Two records are expected: the one held before plus the new plan.
        TourPlanScreens.waitUntil(() -> screens.server.records("pjpTourPlans").size() == 2);
        // After saving, an AlertDialog shows. Its positive button is expected to lead back to the
        // monthly screen, which must then show the new entry on the last day.
        TourPlanScreens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        int last = TourPlanScreens.lastDay();
        TourPlanScreens.waitUntil(() -> screens.current() instanceof PjpMonthlyZaltaRoFragment);
        waitForRow(last, "Mirpur");
        String row = TourPlanScreens.row(list(), last - 1);
        assertTrue(row, row.contains("Distributor visit") && row.contains("North Traders (D-07)") && row.contains("new one"));
    }

    @Test
    public void entryWithoutTourTypeIsRefusedWithItsMessage() throws Exception {
        openAddForm();
        screens.current().requireView().findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();

        // Without a tour type the form shows this toast. The server count stays at the single
        // earlier record, so nothing was sent.
        assertEquals(screens.activity.getString(R.string.tour_plan_no_tour_type_validation), ShadowToast.getTextOfLatestToast());
        assertEquals(1, screens.server.records("pjpTourPlans").size());
    }

    @Test
    public void onTheBackStackTheOldMonthTitleIsNoLongerUpdated() throws Exception {
        Fragment monthly = screens.open(R.id.dest_pjp_tour_plan);
        zaltaro.MonthlyZaltaRoViewModel viewModel = new ViewModelProvider(monthly).get(zaltaro.MonthlyZaltaRoViewModel.class);
        // The date LiveData must have observers first; otherwise the later false result would
        // prove nothing.
        TourPlanScreens.waitUntil(() -> viewModel.getDate().hasObservers());
        screens.nav().navigate(R.id.dest_route_plan_monthly);
        ShadowLooper.idleMainLooper();
        // Once navigation puts the monthly fragment on the back stack, no observer may remain on
        // the date. A later date change therefore cannot update the old screen's title.
        assertFalse(viewModel.getDate().hasObservers());
    }
}
