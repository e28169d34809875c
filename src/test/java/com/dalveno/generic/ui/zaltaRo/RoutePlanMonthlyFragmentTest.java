/*
 * Tests the monthly route plan screen. Tapping a day opens a market picker that adds a market to
 * that day, and a long-click delete removes one. Like the tour plan tests, it runs HomeActivity
 * against a fresh BackendServer from TourPlanScreens and clicks rows bound through holder. It
 * checks both the rows' text and the server's routePlans records. openNextMonth, addMarket and
 * deleteFirstMarket chain the filter, the picker and the delete dialog for tests that need a month
 * whose days all accept plans.
 */
package com.dalveno.generic.ui.zaltaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import app.core.ApiClientProvider;
import app.route.monthly.MonthlyZaltaRoViewModel;

@RunWith(RobolectricTestRunner.class)
public class RoutePlanMonthlyFragmentTest {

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
        return screens.current().requireView().findViewById(R.id.rv_route_plan);
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder holder(int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list().getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(), 0);
        adapter.bindViewHolder(holder, position);
        ShadowLooper.idleMainLooper();
        return holder;
    }

    @Test
    public void dayGetsTheAddedMarketsAndLosesTheRemovedOne() throws Exception {
        int last = TourPlanScreens.lastDay();
        // Market 32 is saved for this month's last day over HTTP before the screen opens. The
        // screen must therefore show the server's state, not only its own changes.
        screens.post("f-sales/api/route-plan/update-for-date",
                "{\"date\":\"" + TourPlanScreens.day(0, last) + "\",\"marketIds\":[32]}");
        Fragment fragment = screens.open(R.id.dest_route_plan_monthly);
        MonthlyZaltaRoViewModel viewModel = new ViewModelProvider(fragment).get(MonthlyZaltaRoViewModel.class);
        // All three conditions must hold: markets loaded for the picker, one row per day, and the
        // last day showing the posted market.
        TourPlanScreens.waitUntil(() -> viewModel.getMarkets().getValue() != null
                && list().getAdapter().getItemCount() == last
                && TourPlanScreens.row(list(), last - 1).contains("Uttara"));

        holder(last - 1).itemView.findViewById(R.id.layout_day).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("marketAdd")).getDialog();
        // The picker is expected to offer three markets. Index 1 is the one shown afterwards as
        // Mirpur North.
        assertEquals(3, picker.getListView().getCount());
        picker.getListView().performItemClick(null, 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TourPlanScreens.waitUntil(() -> TourPlanScreens.row(list(), last - 1).contains("Mirpur"));
        String row = TourPlanScreens.row(list(), last - 1);
        // The day lists each market with its level name and code: the added area next to the
        // earlier territory.
        assertTrue(row, row.contains("Area: Mirpur North (A-311)") && row.contains("Territory: Uttara (T-32)"));
        // Apart from one record not made here, two remain: the posted entry and the one just
        // added.
        assertEquals(2, screens.server.records("routePlans").size() - 1);

        ViewGroup markets = holder(last - 1).itemView.findViewById(R.id.ll_market_container);
        // Child 0 is expected to be Uttara, the market the day held first.
        markets.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        TourPlanScreens.waitUntil(() -> !TourPlanScreens.row(list(), last - 1).contains("Uttara"));
        assertTrue(TourPlanScreens.row(list(), last - 1).contains("Mirpur"));
        for (com.google.gson.JsonElement entry : screens.server.records("routePlans")) {
            // substring(0, 10) keeps only the year-month-day part of the day() string, which is
            // how records of that day are matched.
            boolean thatDay = entry.toString().contains(TourPlanScreens.day(0, last).substring(0, 10));
            // The trailing comma stops ids that merely start with 32, such as 321, from matching.
            assertFalse(entry.toString(), thatDay && entry.toString().contains("\"id\":32,"));
        }
    }

    @Test
    public void theFilterOpensOnTheMonthShownAndApplyingItUnchangedKeepsThatMonth() throws Exception {
        Fragment fragment = screens.open(R.id.dest_route_plan_monthly);
        TextView month = fragment.requireView().findViewById(R.id.tv_month);
        String shown = month.getText().toString();
        fragment.requireView().findViewById(R.id.btn_filter).performClick();
        ShadowLooper.idleMainLooper();
        View filter = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("filter")).requireView();
        Spinner months = filter.findViewById(R.id.month_layout).findViewById(R.id.spinner);
        // Month positions are 0-based Calendar months, so the filter must open on the current
        // month, which is the one shown.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), months.getSelectedItemPosition());
        filter.findViewById(R.id.apply_button).performClick();
        ShadowLooper.idleMainLooper();
        // Applying the filter unchanged must leave the same month in the title.
        assertEquals(shown, month.getText().toString());
    }

    @Test
    public void theFiltersMonthsAreTheTwelveMonths() throws Exception {
        Fragment fragment = screens.open(R.id.dest_route_plan_monthly);
        fragment.requireView().findViewById(R.id.btn_filter).performClick();
        ShadowLooper.idleMainLooper();
        View filter = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("filter")).requireView();
        // The month spinner must hold the twelve months and nothing else.
        assertEquals(12, filter.findViewById(R.id.month_layout).<Spinner>findViewById(R.id.spinner).getCount());
    }

    /** Opens the route plan on next month, whose days are all open to plans, once its plan and markets are in. */
    private Fragment openNextMonth() throws Exception {
        Calendar next = Calendar.getInstance();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        Fragment fragment = screens.open(R.id.dest_route_plan_monthly);
        fragment.requireView().findViewById(R.id.btn_filter).performClick();
        ShadowLooper.idleMainLooper();
        View filter = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("filter")).requireView();
        filter.findViewById(R.id.month_layout).<Spinner>findViewById(R.id.spinner).setSelection(next.get(Calendar.MONTH));
        filter.findViewById(R.id.year_layout).<Spinner>findViewById(R.id.spinner)
                .setSelection(next.get(Calendar.YEAR) - Calendar.getInstance().get(Calendar.YEAR) + 1);
        filter.findViewById(R.id.apply_button).performClick();
        MonthlyZaltaRoViewModel viewModel = new ViewModelProvider(fragment).get(MonthlyZaltaRoViewModel.class);
        // The days must actually switch, not just be non-null, because the current month's days
        // are already loaded. The first day must therefore fall in next month.
        TourPlanScreens.waitUntil(() -> viewModel.getMarkets().getValue() != null && viewModel.getDays().getValue() != null
                && viewModel.getDays().getValue().get(0).getCalendar().get(Calendar.MONTH) == next.get(Calendar.MONTH));
        return fragment;
    }

    /** Taps day d and picks the market picker's entry. */
    private void addMarket(Fragment fragment, int d, int entry) {
        // d is 1-based, so day d is bound at position d-1.
        holder(d - 1).itemView.findViewById(R.id.layout_day).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("marketAdd")).getDialog();
        // entry serves as both position and id to tick that entry. The positive button then saves
        // it for the day.
        picker.getListView().performItemClick(null, entry, entry);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void deleteFirstMarket(int d) {
        // Long-clicking the day's first market brings up the dialog holding btn_delete.
        ViewGroup markets = holder(d - 1).itemView.findViewById(R.id.ll_market_container);
        markets.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
    }

    @Test
    public void deletingAnAddedMarketRemovesItFromItsOwnDay() throws Exception {
        Fragment fragment = openNextMonth();
        // Day 2 gets entry 1 (Mirpur North), then day 1 gets entry 2 (Mirpur South). The latest
        // add is therefore on a different day from the delete that follows.
        addMarket(fragment, 2, 1);
        TourPlanScreens.waitUntil(() -> TourPlanScreens.row(list(), 1).contains("Mirpur North"));
        addMarket(fragment, 1, 2);
        TourPlanScreens.waitUntil(() -> TourPlanScreens.row(list(), 0).contains("Mirpur South"));

        // The delete must act on day 2, not on day 1, which was touched last. Afterwards no server
        // record for day 2's date may still hold market 311.
        deleteFirstMarket(2);
        TourPlanScreens.waitUntil(() -> !TourPlanScreens.row(list(), 1).contains("Mirpur North"));
        String secondDay = TourPlanScreens.day(1, 2).substring(0, 10);
        for (com.google.gson.JsonElement entry : screens.server.records("routePlans")) {
            assertFalse(entry.toString(), entry.toString().contains(secondDay) && entry.toString().contains("\"id\":311,"));
        }
    }

    @Test
    public void afterAFailedDeleteTheNextAddedMarketJoinsTheDay() throws Exception {
        Fragment fragment = openNextMonth();
        addMarket(fragment, 1, 1);
        TourPlanScreens.waitUntil(() -> TourPlanScreens.row(list(), 0).contains("Mirpur North"));

        // The base URL is pointed at a local port where no server is expected, so the delete's
        // request fails.
        ApiClientProvider.setBaseUrl("http://127.0.0.1:1/");
        deleteFirstMarket(1);
        // Waits for the delete dialog to close after the failure, then restores the real server
        // address.
        TourPlanScreens.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        ApiClientProvider.setBaseUrl(screens.server.url());
        // The next add on the same day must still land. The earlier market, whose delete failed,
        // must stay beside it.
        addMarket(fragment, 1, 2);
        TourPlanScreens.waitUntil(() -> TourPlanScreens.row(list(), 0).contains("Mirpur South"));
        assertTrue(TourPlanScreens.row(list(), 0).contains("Mirpur North"));
    }
}
