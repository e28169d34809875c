/*
 * Tests the user KPI report fragment under Robolectric, signed in as demo against a backend
 * started per test, reading results from the same view model the fragment uses. setUp navigates
 * HomeActivity to the KPI destination and waits until the first load yields either rows or the
 * empty flag. Each test then picks a range through pickRange, which drives the Material date
 * picker, and compares the market names from the view model's list. Dialogs are found by tag in
 * the fragment's child fragment manager, and waitFor polls while idling the main looper because
 * results arrive asynchronously.
 */
package com.dalveno.generic.ui.kpi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.PlanVisitOrderInvoiceKpiDto;
import com.dalveno.generic.ui.HomeActivity;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import kpi.UserKpiViewModel;
import standin.BackendServer;
import standin.SignInStandIn;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class UserKpiFragmentTest {
    private BackendServer server;
    private UserKpiFragment fragment;
    private UserKpiViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), "demo");
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment);
        host.getNavController().navigate(R.id.dest_user_kpi);
        ShadowLooper.idleMainLooper();
        fragment = (UserKpiFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The provider returns the instance already stored for the fragment, so the test watches
        // the fragment's own state.
        viewModel = new ViewModelProvider(fragment).get(UserKpiViewModel.class);
        // the first load asks for today at the user's level
        waitFor(() -> viewModel.getKpiList().getValue() != null || Boolean.TRUE.equals(viewModel.getEmpty().getValue()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rowsOfTheUsersLevelForTheRangeThenOfTheFilteredLevel() {
        pickRange(LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 10));
        // The range gives four rows at the user's own level and two distributors in the count
        // line.
        waitFor(() -> markets().size() == 4);
        assertEquals(List.of("Mirpur", "Uttara", "Mirpur", "Agrabad"), markets());
        assertEquals("Distributors: 2", text(R.id.tv_db_count));

        // The filter menu item is selected directly. Item 1 of its dialog changes the level, so
        // the rows become regions.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        AlertDialog dialog = dialog("filter");
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> markets().equals(List.of("Dhaka", "Chattogram")));
    }

    @Test
    public void aChangedRangeReloadsWithItsDaysWestOfUtcToo() {
        TimeZone zone = TimeZone.getDefault();
        // The picker holds UTC midnights. Midnight UTC of a day is the evening of the day before
        // in New York, so the report must still show, and store, the day that was picked.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            pickRange(LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 10));
            waitFor(() -> markets().size() == 4);
            pickRange(LocalDate.of(2026, 12, 3), LocalDate.of(2026, 12, 3));
            waitFor(() -> markets().equals(List.of("Mirpur")));
            assertEquals("03 Dec 2026 to 03 Dec 2026", text(R.id.tv_date_range));
            // A one-day range on the 3rd must keep day 3 as its start, not the local day before.
            assertEquals(3, viewModel.getFromDate().get(java.util.Calendar.DAY_OF_MONTH));
        } finally {
            // Restores the default zone so that later tests see the original one.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void drillingIntoAMarketOffersItsAreasAndStepsBack() {
        pickRange(LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 10));
        waitFor(() -> markets().size() == 4);

        // Tapping the first row's market drills into its areas. The clear button appears, and a
        // Market dialog offers the two areas under the title Select Area.
        rowView(0).findViewById(R.id.tv_market).performClick();
        waitFor(() -> markets().equals(List.of("Mirpur North", "Mirpur South")));
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.clear_market_button).getVisibility());
        assertTrue(text(R.id.tv_market_summary).startsWith("Territory: Mirpur"));
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("Market") != null);
        AlertDialog areas = dialog("Market");
        assertEquals("Select Area", ((TextView) areas.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(2, areas.getListView().getCount());
        areas.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // Clearing the market returns to the four rows of the user's level.
        fragment.getView().findViewById(R.id.clear_market_button).performClick();
        waitFor(() -> markets().equals(List.of("Mirpur", "Uttara", "Mirpur", "Agrabad")));
    }

    @Test
    public void theSummaryNamesTheLevelShownAndARangeWithoutRowsEmptiesTheList() {
        pickRange(LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 10));
        waitFor(() -> markets().size() == 4);
        rowView(0).findViewById(R.id.tv_market).performClick();
        waitFor(() -> markets().equals(List.of("Mirpur North", "Mirpur South")));
        fragment.getView().findViewById(R.id.clear_market_button).performClick();
        waitFor(() -> markets().size() == 4);
        // After clearing, the summary keeps only its label. Trimming drops whatever spacing
        // follows the label.
        assertEquals("Territory:", text(R.id.tv_market_summary).trim());

        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        AlertDialog dialog = dialog("filter");
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> markets().equals(List.of("Dhaka", "Chattogram")));
        // The filtered level changes the label to Region.
        assertEquals("Region:", text(R.id.tv_market_summary).trim());

        // This range has no rows. The list must empty and the empty view must show.
        pickRange(LocalDate.of(2026, 11, 1), LocalDate.of(2026, 11, 2));
        waitFor(() -> markets().isEmpty());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void searchNarrowsTheRowsAndAnEmptyQueryBringsThemBack() {
        pickRange(LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 10));
        waitFor(() -> markets().size() == 4);
        RecyclerView.Adapter<?> adapter = list().getAdapter();

        ((VisitOrderKpiAdapter) adapter).getFilter().filter("utt");
        waitFor(() -> adapter.getItemCount() == 1);
        ((VisitOrderKpiAdapter) adapter).getFilter().filter("TRADERS");
        waitFor(() -> adapter.getItemCount() == 3);
        ((VisitOrderKpiAdapter) adapter).getFilter().filter("");
        waitFor(() -> adapter.getItemCount() == 4);
    }

    @Test
    public void aRowShownInAHolderWhoseRowHadItsDetailsOpenShowsThemClosed() {
        pickRange(LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 10));
        waitFor(() -> markets().size() == 4);
        RecyclerView list = list();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Opens the details in every laid-out row. Filtering then rebinds one row into a holder
        // whose details were open, and that row must show them closed.
        for (int i = 0; i < list.getChildCount(); i++) list.getChildAt(i).findViewById(R.id.show_details_button).performClick();
        ((VisitOrderKpiAdapter) list.getAdapter()).getFilter().filter("utt");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.details_layout).getVisibility());
    }

    private void pickRange(LocalDate from, LocalDate to) {
        pickRange(fragment, from, to);
    }

    /** Picks the range in the report's date picker, as a user does. */
    public static void pickRange(UserKpiFragment fragment, LocalDate from, LocalDate to) {
        // The click shows the picker, and idling the looper commits it to the parent fragment
        // manager, where the loop finds it.
        fragment.getView().findViewById(R.id.date_range_layout).performClick();
        ShadowLooper.idleMainLooper();
        MaterialDatePicker<?> picker = null;
        for (Fragment f : fragment.getParentFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) picker = (MaterialDatePicker<?>) f;
        }
        try {
            // Sets the selection through the picker's private dateSelector field instead of
            // tapping calendar days. A missing field becomes an AssertionError.
            Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
            selector.setAccessible(true);
            @SuppressWarnings("unchecked")
            DateSelector<Pair<Long, Long>> range = (DateSelector<Pair<Long, Long>>) selector.get(picker);
            // A range selection is a pair of UTC-midnight millisecond values, the form this picker
            // stores days in.
            range.setSelection(new Pair<>(utc(from), utc(to)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Confirming passes the selection to the fragment. Idling afterwards lets the resulting
        // reload start.
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Epoch milliseconds of the day's midnight in UTC; for example, 1970-01-02 gives 86400000.
     */
    private static long utc(LocalDate day) {
        return day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /**
     * Idles the looper first so that a just-shown dialog fragment is committed and its dialog
     * created before the lookup.
     */
    private AlertDialog dialog(String tag) {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag(tag)).getDialog();
        return (AlertDialog) dialog;
    }

    private RecyclerView list() {
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    /**
     * Binds a fresh, unattached holder at position, so a click on its views reaches the adapter's
     * handlers without a layout pass.
     */
    private View rowView(int position) {
        RecyclerView list = list();
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Idles the looper first so that pending view updates are applied before the text is read.
     */
    private String text(int id) {
        ShadowLooper.idleMainLooper();
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * Reads names from the view model, not from the views. A null list gives an empty result, so
     * waits on a count keep polling until data arrives.
     */
    private List<String> markets() {
        List<String> names = new ArrayList<>();
        List<PlanVisitOrderInvoiceKpiDto> rows = viewModel.getKpiList().getValue();
        if (rows != null) for (PlanVisitOrderInvoiceKpiDto row : rows) names.add(row.getMarketAndUser().getMarketName());
        return names;
    }

    /**
     * Polls for up to 10 seconds while idling the main looper. It wraps an interrupted sleep in an
     * AssertionError so that callers, including the other test class in this package, need no
     * throws clause.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
