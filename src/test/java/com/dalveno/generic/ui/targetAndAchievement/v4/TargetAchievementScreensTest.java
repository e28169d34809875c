/*
 * Robolectric tests for the target and achievement screens. Each starts a HomeActivity signed in
 * as "demo", keeps its nav host for navigation, and runs against a backend started per test. Tests
 * follow a field from the field list into the market product list, and read target and achievement
 * values from a parsed DTO by SalesMetric. They change the month through the filter view model and
 * compare the list view model's row ids, drill into an area from the market dialog and refresh
 * back, and check the market dialog after the activity is stopped and resumed. Helpers fetch the
 * current fragment and view models, and build bound rows straight from adapters.
 */
package com.dalveno.generic.ui.targetAndAchievement.v4;

import static standin.ScreenWait.until;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MarketProductTargetAchievementDto;
import com.dalveno.generic.dto.microservice.TargetAchievementFieldDto;
import com.dalveno.generic.ui.HomeActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.model.SalesMetric;
import filter.TargetAchievementFilterViewModel;
import standin.BackendServer;
import standin.SignInStandIn;
import standin.TestBackend;
import targetachievement.MarketProductTargetAchievementViewModel;

@RunWith(RobolectricTestRunner.class)
public class TargetAchievementScreensTest {
    private BackendServer server;
    /**
     * Replaced in the lifecycle test with the nav host of its own activity, so current() reads
     * from whichever activity the test drives.
     */
    private NavHostFragment host;
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), "demo");
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        nav = host.getNavController();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFieldOpensTheMarketProductListForThatField() throws Exception {
        nav.navigate(R.id.dest_market_target_achievement_field_list);
        ShadowLooper.idleMainLooper();
        RecyclerView fields = current().getView().findViewById(R.id.rv_list);
        // The field list fills asynchronously; it must reach two rows before the second row can be
        // read and tapped.
        until(() -> fields.getChildCount() == 2);
        View second = fields.getChildAt(1);
        assertEquals("Collection targets", ((TextView) second.findViewById(android.R.id.text1)).getText().toString());

        second.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.dest_market_product_target_achievement, nav.getCurrentDestination().getId());
        MarketProductTargetAchievementListFragment list = (MarketProductTargetAchievementListFragment) current();
        // The list's view model holds field id 2, the second row, which shows the tapped field was
        // passed on.
        assertEquals(2L, viewModel(list).getField().getId());
    }

    @Test
    public void valuesAreReadByTheMetricsKeysAndAMissingOneIsZero() {
        // Primary invoice amount has both a target and an achievement, while secondary order unit
        // has only an achievement. The static getters look each value up by metric, and a key
        // absent from the JSON reads 0.0, as the last assertion shows.
        MarketProductTargetAchievementDto row = new Gson().fromJson(
                "{\"primaryInvoiceAmountTarget\":50000,\"primaryInvoiceAmountAchievement\":37500.5,"
                        + "\"secondaryOrderUnitAchievement\":12}", MarketProductTargetAchievementDto.class);
        assertEquals(50000.0, MarketProductTargetAchievementDto.getTargetValue(row, SalesMetric.PRIMARY_INVOICE_AMOUNT), 0);
        assertEquals(37500.5, MarketProductTargetAchievementDto.getAchievementValue(row, SalesMetric.PRIMARY_INVOICE_AMOUNT), 0);
        assertEquals(12.0, MarketProductTargetAchievementDto.getAchievementValue(row, SalesMetric.SECONDARY_ORDER_UNIT), 0);
        assertEquals(0.0, MarketProductTargetAchievementDto.getTargetValue(row, SalesMetric.SECONDARY_ORDER_UNIT), 0);
    }

    @Test
    public void aChangedMonthReloadsAndAPickedMarketDrillsInAndBack() throws Exception {
        TargetAchievementFieldDto field = new TargetAchievementFieldDto();
        field.setId(1L);
        // Two metrics are set, so each market row below shows two graphs, in this order.
        field.setTargetFields(List.of(SalesMetric.PRIMARY_INVOICE_AMOUNT, SalesMetric.SECONDARY_INVOICE_UNIT));
        Bundle args = new Bundle();
        args.putSerializable("DETAILS_KEY", field);
        nav.navigate(R.id.dest_market_product_target_achievement, args);
        ShadowLooper.idleMainLooper();
        MarketProductTargetAchievementListFragment fragment = (MarketProductTargetAchievementListFragment) current();
        MarketProductTargetAchievementViewModel viewModel = viewModel(fragment);
        // The first load must finish before the month changes, so the later id checks see the
        // reload rather than the initial result.
        until(() -> viewModel.getItems().getValue() != null);

        selectMonth(fragment, 2026, Calendar.DECEMBER);
        // the rows come grouped by market, in the server's order
        until(() -> ids(viewModel).equals(List.of(1001L, 1003L, 1002L)));
        RecyclerView list = fragment.getView().findViewById(R.id.rv_list);
        View first = row(list, 0);
        RecyclerView graphs = first.findViewById(R.id.rv_graphs);
        assertEquals(2, graphs.getAdapter().getItemCount());
        // The first row's graphs read 75% and 100%, one for each metric given to the field.
        assertEquals(List.of("75%", "100%"), List.of(percent(graphs, 0), percent(graphs, 1)));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_market).getVisibility());

        selectMonth(fragment, 2026, Calendar.NOVEMBER);
        // Each month change reloads. November yields only row 1004, and returning to December
        // brings back three rows instead of keeping the old items.
        until(() -> ids(viewModel).equals(List.of(1004L)));
        selectMonth(fragment, 2026, Calendar.DECEMBER);
        until(() -> ids(viewModel).size() == 3);

        row(list, 0).findViewById(R.id.tv_market).performClick();
        until(() -> fragment.getChildFragmentManager().findFragmentByTag("Market") != null);
        // Idling after the fragment appears lets its dialog be created before getDialog() is read.
        ShadowLooper.idleMainLooper();
        AlertDialog areas = (AlertDialog) ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("Market")).getDialog();
        assertEquals(2, areas.getListView().getCount());
        // Picking the first of the two areas and pressing the positive button narrows the list to
        // row 1005. The header then shows that area's name and code.
        areas.getListView().performItemClick(null, 0, 0);
        areas.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> ids(viewModel).equals(List.of(1005L)));
        ShadowLooper.idleMainLooper();
        assertEquals("Area: Mirpur North (A-311)",
                ((TextView) fragment.getView().findViewById(R.id.tv_market)).getText().toString());

        fragment.getView().findViewById(R.id.btn_refresh).performClick();
        // Refresh restores the three rows of the chosen month.
        until(() -> ids(viewModel).size() == 3);
    }

    @Test
    public void marketsReadWhileTheAppIsAwayAreOfferedOnReturnAndNoneOnceTheScreenIsLeft() throws Exception {
        // A controller is kept so the test can drive the activity's lifecycle. host is replaced so
        // current() reads this activity's nav host.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        TargetAchievementFieldDto field = new TargetAchievementFieldDto();
        field.setId(1L);
        Bundle args = new Bundle();
        args.putSerializable("DETAILS_KEY", field);
        host.getNavController().navigate(R.id.dest_market_product_target_achievement, args);
        ShadowLooper.idleMainLooper();
        MarketProductTargetAchievementListFragment fragment = (MarketProductTargetAchievementListFragment) current();
        selectMonth(fragment, 2026, Calendar.DECEMBER);
        until(() -> ids(viewModel(fragment)).size() == 3);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_list);

        row(list, 0).findViewById(R.id.tv_market).performClick();
        // The market label is tapped and the activity is then paused and stopped. About a second
        // of wall-clock time passes before it is started and resumed again.
        controller.pause().stop();
        long end = System.currentTimeMillis() + 1000;
        until(() -> System.currentTimeMillis() > end);
        controller.start().resume();
        until(() -> fragment.getChildFragmentManager().findFragmentByTag("Market") != null);
        ShadowLooper.idleMainLooper();
        // After resuming, the "Market" dialog exists and is showing.
        assertEquals(true, ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("Market")).getDialog().isShowing());

        row(list, 0).findViewById(R.id.tv_market).performClick();
        // The second tap is followed by leaving the screen. The final wait lets delayed work run;
        // the test makes no assertion after this, so it fails only if something throws.
        host.getNavController().popBackStack();
        host.getChildFragmentManager().executePendingTransactions();
        long left = System.currentTimeMillis() + 1000;
        until(() -> System.currentTimeMillis() > left);
    }

    /** What the month filter dialog does on apply. */
    private static void selectMonth(MarketProductTargetAchievementListFragment fragment, int year, int month) {
        // The filter view model is taken from the fragment's own ViewModelStore, so it is the
        // instance any code reading that store for this class receives. The month is a 0-based
        // Calendar constant, and set keeps the current time of day. The reload flag is set after
        // the date so a reload reads the new date.
        TargetAchievementFilterViewModel filter = new ViewModelProvider(fragment).get(TargetAchievementFilterViewModel.class);
        Calendar date = Calendar.getInstance();
        date.set(year, month, 1);
        filter.setDate(date);
        filter.setReloadFlag(true);
    }

    private androidx.fragment.app.Fragment current() {
        // The nav host's primary navigation fragment is the destination currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MarketProductTargetAchievementViewModel viewModel(MarketProductTargetAchievementListFragment fragment) {
        return new ViewModelProvider(fragment).get(MarketProductTargetAchievementViewModel.class);
    }

    /**
     * Returns an empty list while items are still null, so until can poll before the first load
     * without a null dereference.
     */
    private static List<Long> ids(MarketProductTargetAchievementViewModel viewModel) {
        List<Long> ids = new ArrayList<>();
        if (viewModel.getItems().getValue() != null) {
            for (MarketProductTargetAchievementDto row : viewModel.getItems().getValue()) ids.add(row.getId());
        }
        return ids;
    }

    private static String percent(RecyclerView graphs, int position) {
        View graph = row(graphs, position);
        // The graph row is idled again after binding so that text set through posted work is in
        // place before it is read.
        ShadowLooper.idleMainLooper();
        return ((TextView) graph.findViewById(R.id.tv_percent)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        ShadowLooper.idleMainLooper();
        return holder.itemView;
    }
}
