package app.dashboard;

import static standin.ScreenWait.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.sync.DataSyncActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.cache.CacheEntry;
import app.core.ApiClientProvider;
import app.storage.LocalDatabase;
import app.ui.MarketSelectionFragment;
import app.util.DateUtils;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;
import standin.SignInStandIn;
import standin.TestBackend;
import tour.TourDetail;
import x1.FragmentDashboardBinding;
import x1.MarketFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // the view model factory keeps the first application it is given; each test has its own
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    @After
    public void tearDown() {
        server.stop();
        // setUp on ApiClientProvider is static state, so clearing it here keeps one test's base
        // URL from carrying into the next.
        ApiClientProvider.setBaseUrl(null);
    }

    @Test
    public void headerShowsTheSignedInUser() {
        // The "demo" user is expected to carry the role "Sales Officer" and the display name "Rafi
        // Karim (SO)".
        FragmentDashboardBinding binding = open("demo");
        assertEquals("demo", binding.layoutTopInfo.tvUserName.getText().toString());
        assertEquals("Sales Officer", binding.layoutTopInfo.tvUserRole.getText().toString());
        assertEquals("Rafi Karim (SO)", binding.layoutTopInfo.tvDisplayName.getText().toString());
        assertEquals("Dashboard", binding.layoutTopInfo.tvHeader.getText().toString());
        // The subtitle shows today's date, not the date picked on the filter line.
        assertEquals(DateUtils.toDisplayDate(Calendar.getInstance()), binding.layoutTopInfo.tvSubtitle.getText().toString());
        assertEquals("2.62.6", binding.tvFooter.getText().toString());
    }

    @Test
    public void theUsersMarketIsNamedAndANamelessMarketLeftOutOfThePath() {
        FragmentDashboardBinding binding = open("demo");
        // The filter line shows the market name, then the picked date.
        assertEquals("Mirpur, 18 Dec 2026", binding.tvFilter.getText().toString());
        binding.btnFilter.performClick();
        // Idling the main looper lets the transaction that shows the filter sheet run before it is
        // looked up by its tag.
        ShadowLooper.idleMainLooper();
        Fragment sheet = dashboard.getChildFragmentManager().findFragmentByTag("dashboard_filter");
        // The binding is built over the existing view of the sheet's market fragment, with a null
        // component.
        MarketFragmentBinding picker = new MarketFragmentBinding(null,
                sheet.getChildFragmentManager().findFragmentById(R.id.market_fragment_container).requireView());
        assertEquals("All markets > Mirpur", picker.tvMarketPath.getText().toString());

        // A market with an id but no name adds nothing to the path, leaving only "All markets".
        TourDetail nameless = new TourDetail();
        nameless.setId(11L);
        MarketSelectionFragment unnamed = MarketSelectionFragment.newInstance(nameless);
        // commitNow creates the view at once, so requireView on the next line does not throw.
        dashboard.getChildFragmentManager().beginTransaction().add(unnamed, null).commitNow();
        assertEquals("All markets", new MarketFragmentBinding(null, unnamed.requireView()).tvMarketPath.getText().toString());
    }

    @Test
    public void aDateWithoutDataShowsNoneOfTheDateBefore() throws Exception {
        FragmentDashboardBinding binding = open("demo");
        // The 17th has figures. Picking the 10th afterwards must clear them rather than keep the
        // 17th's.
        pickDate(binding, 17);
        until(() -> binding.tvOrderDay.getText().toString().equals("Orders today: 15 (21150.00)"));
        until(() -> binding.tvTeamPresence.getText().toString().startsWith("Team presence: 11 present"));

        pickDate(binding, 10);
        until(() -> binding.tvOrderDay.getText().toString().equals("Orders today: 0 (0.00)"));
        assertEquals("Visits today: 0", binding.tvVisitDay.getText().toString());
        // a later write to the cache brings the stored summary again: it is still not the date's
        List<CacheEntry> emitted = new ArrayList<>();
        // Observing from here receives the current cache entry first, then one more for each later
        // write.
        new ViewModelProvider(dashboard).get(DashboardViewModel.class).getMelveNor().observeForever(emitted::add);
        LocalDatabase.getInstance(DalveNoApplication.getInstance().getDatabase()).put("ANOTHER_ENTRY", "x");
        // More than one emission means the write to ANOTHER_ENTRY has come through.
        until(() -> emitted.size() > 1);
        // After that emission the presence line may be blank or all zeros, but it must not show
        // the 17th's 11 present.
        assertTrue(List.of("", "Team presence: 0 present, 0 absent, 0 on leave of 0")
                .contains(binding.tvTeamPresence.getText().toString()));
    }

    @Test
    public void aForceSyncFlagAsksToSyncAndOpensDataSync() throws Exception {
        // The flag is written before open so the dashboard finds it when it starts.
        LocalDatabase.getInstance(DalveNoApplication.getInstance().getDatabase()).put("IS_FORCE_SYNC_NECESSARY", "true");
        open("demo");
        // The dialog appears asynchronously, so it is polled for until it is shown.
        until(() -> syncDialog() != null);
        syncDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming starts DataSyncActivity, read back as the next activity started by the host.
        Intent sync = shadowOf(dashboard.requireActivity()).getNextStartedActivity();
        assertEquals(DataSyncActivity.class.getName(), sync.getComponent().getClassName());
    }

    @Test
    public void showsTheFiguresOfTheConfiguredMarketAndDate() throws Exception {
        FragmentDashboardBinding binding = open("demo");
        until(() -> binding.tvCollectionDay.getText().toString().equals("Collection today: 2250.50"));
        until(() -> binding.tvOrderDay.getText().toString().equals("Orders today: 17 (25400.00)"));
        assertEquals("Visits today: 42", binding.tvVisitDay.getText().toString());
    }

    @Test
    public void theFilterSheetsPickedMarketReloadsTheFigures() throws Exception {
        FragmentDashboardBinding binding = open("demo");
        until(() -> binding.tvCollectionDay.getText().toString().equals("Collection today: 2250.50"));
        binding.btnFilter.performClick();
        ShadowLooper.idleMainLooper();
        DashboardFilterDialog sheet = (DashboardFilterDialog) dashboard.getChildFragmentManager().findFragmentByTag("dashboard_filter");
        TourDetail south = new TourDetail();
        south.setId(32L);
        south.setName("South");
        // Calling the listener with market 32, "South", does what a pick in the sheet's market
        // list would do.
        new MarketSelectionListener(sheet).onMarketSelected(south);
        // Only Apply hands the picked market to the dashboard, which then reloads the collection
        // figure for South.
        sheet.getDialog().findViewById(R.id.btn_apply).performClick();
        until(() -> binding.tvCollectionDay.getText().toString().equals("Collection today: 900.00"));
        assertTrue(binding.tvFilter.getText().toString().startsWith("South"));
    }

    @Test
    public void teamPresenceSummaryIsFetchedCachedAndShown() throws Exception {
        FragmentDashboardBinding binding = open("demo");
        // The line is built from present, absent, on leave and the total: 9 + 2 + 1 = 12.
        until(() -> binding.tvTeamPresence.getText().toString().equals("Team presence: 9 present, 2 absent, 1 on leave of 12"));
        assertEquals(View.VISIBLE, binding.tvTeamPresence.getVisibility());
        List<CacheEntry> cached = new ArrayList<>();
        // Null emissions are skipped, since the entry may be observed before the summary is
        // written.
        LocalDatabase.getInstance(DalveNoApplication.getInstance().getDatabase()).getEntry("TEAM_PRESENCE_SUMMARY")
                .observeForever(entry -> { if (entry != null) cached.add(entry); });
        until(() -> !cached.isEmpty());
        // The cached value is the raw JSON of the summary, so a substring is checked.
        assertTrue(cached.get(0).getValue().contains("\"present\":9"));
    }

    @Test
    public void aFigureIsHiddenWithoutItsPermission() {
        // The "manager" user is expected to lack the permissions for these three figures, which
        // are then GONE, not merely empty.
        FragmentDashboardBinding without = open("manager");
        assertEquals(View.GONE, without.tvOrderDay.getVisibility());
        assertEquals(View.GONE, without.tvTeamPresence.getVisibility());
        assertEquals(View.GONE, without.tvCustomerCount.getVisibility());
    }

    @Test
    public void theMarketGridShowsACachedEntryPerMarketLevel() throws Exception {
        // The entry seeded under key "9" with value "Elsewhere" must not become a cell; the grid
        // is expected to hold only one cell, Territory with Mirpur.
        LocalDatabase.getInstance(DalveNoApplication.getInstance().getDatabase()).put("9", "Elsewhere");
        FragmentDashboardBinding binding = open("demo");
        // texts yields two strings per cell, so a size of 2 means exactly one cell has been laid
        // out.
        until(() -> texts(binding.rvMarketGrid).size() == 2);
        assertEquals(List.of("Territory", "Mirpur"), texts(binding.rvMarketGrid));
    }

    /**
     * Set by open and used by tests and helpers that reach the fragment's child fragment manager
     * or its view model.
     */
    private Fragment dashboard;

    private FragmentDashboardBinding open(String userName) {
        try {
            SignInStandIn.signIn(RuntimeEnvironment.getApplication(), userName);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // The main looper is idled so the nav host has created the dashboard before it is looked
        // up.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        dashboard = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // A null component is passed because the binding is built over an existing view rather
        // than inflated.
        FragmentDashboardBinding binding = new FragmentDashboardBinding(null, dashboard.requireView());
        // the day of the stand-in's figures, picked on the filter line
        pickDate(binding, 18);
        return binding;
    }

    private static void pickDate(FragmentDashboardBinding binding, int dayOfDecember) {
        // A click on the filter line opens the date picker, fetched back as the latest dialog
        // shown.
        binding.tvFilter.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The year and month are fixed to December 2026; only the day varies by test.
        picker.updateDate(2026, Calendar.DECEMBER, dayOfDecember);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the positive button lets the dashboard act on the new date before the
        // caller reads the screen.
        ShadowLooper.idleMainLooper();
    }

    /** The dialog that asks the user to sync, once shown. */
    private static AlertDialog syncDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // Dialogs are matched by the start of their message, and null is returned until that
            // one has been shown, which is what until polls on.
            if (message != null && message.getText().toString().startsWith("The app's data must be synced")) return (AlertDialog) dialog;
        }
        return null;
    }

    private static List<String> texts(RecyclerView list) {
        // The exact 1000 px width and unspecified height let the RecyclerView lay out its
        // children, since without measure and layout it has none to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i);
            // Each cell contributes its level name and then its value, so the list alternates in
            // that order.
            texts.add(((TextView) cell.findViewById(R.id.tv_market_level_name)).getText().toString());
            texts.add(((TextView) cell.findViewById(R.id.tv_value)).getText().toString());
        }
        return texts;
    }
}
