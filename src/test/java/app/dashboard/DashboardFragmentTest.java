package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.ui.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.cache.CacheEntry;
import app.core.ApiClientProvider;
import app.storage.LocalDatabase;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;
import standin.SignInStandIn;
import standin.TestBackend;
import tour.TourDetail;
import x1.FragmentDashboardBinding;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    private BackendServer server;
    private String today;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        server.records("customerPayments").add(JsonParser.parseString("{\"date\": \"" + today + " 09:00:00\", \"marketId\": 31, \"amount\": 100.5}"));
        server.records("customerPayments").add(JsonParser.parseString("{\"date\": \"" + today + " 10:00:00\", \"marketId\": 31, \"amount\": 50}"));
        server.records("customerPayments").add(JsonParser.parseString("{\"date\": \"" + today + " 11:00:00\", \"marketId\": 32, \"amount\": 70}"));
        server.records("retailerOrderSummaries").add(JsonParser.parseString("{\"date\": \"" + today + " 00:00:00\", \"visitCount\": 9, \"orderCount\": 4, \"orderAmount\": 1234.5}"));
        server.records("teamPresenceSummaries").add(JsonParser.parseString("{\"date\": \"" + today + " 00:00:00\", \"total\": 7, \"present\": 5, \"absent\": 1, \"onLeave\": 1}"));
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientProvider.setBaseUrl(null);
    }

    @Test
    public void headerShowsTheSignedInUser() {
        FragmentDashboardBinding binding = open("demo");
        assertEquals("demo", binding.layoutTopInfo.tvUserName.getText().toString());
        assertEquals("Sales Officer", binding.layoutTopInfo.tvUserRole.getText().toString());
    }

    @Test
    public void showsTheFiguresOfTheConfiguredMarketAndDate() {
        FragmentDashboardBinding binding = open("demo");
        waitFor(() -> binding.tvCollectionDay.getText().toString().equals("Collection today: 150.50"));
        waitFor(() -> binding.tvOrderDay.getText().toString().equals("Orders today: 4 (1234.50)"));
        assertEquals("Visits today: 9", binding.tvVisitDay.getText().toString());
    }

    @Test
    public void theFilterSheetsPickedMarketReloadsTheFigures() {
        FragmentDashboardBinding binding = open("demo");
        waitFor(() -> binding.tvCollectionDay.getText().toString().equals("Collection today: 150.50"));
        binding.btnFilter.performClick();
        ShadowLooper.idleMainLooper();
        DashboardFilterDialog sheet = (DashboardFilterDialog) dashboard.getChildFragmentManager().findFragmentByTag("dashboard_filter");
        TourDetail south = new TourDetail();
        south.setId(32L);
        south.setName("South");
        new MarketSelectionListener(sheet).onMarketSelected(south);
        sheet.getDialog().findViewById(R.id.btn_apply).performClick();
        waitFor(() -> binding.tvCollectionDay.getText().toString().equals("Collection today: 70.00"));
        assertTrue(binding.tvFilter.getText().toString().startsWith("South"));
    }

    @Test
    public void teamPresenceSummaryIsFetchedCachedAndShown() {
        grant("demo", "APP_DASHBOARD_TEAM_PRESENCE");
        FragmentDashboardBinding binding = open("demo");
        waitFor(() -> binding.tvTeamPresence.getText().toString().equals("Team presence: 5 present, 1 absent, 1 on leave of 7"));
        assertEquals(View.VISIBLE, binding.tvTeamPresence.getVisibility());
        List<CacheEntry> cached = new ArrayList<>();
        LocalDatabase.getInstance(DalveNoApplication.getInstance().getDatabase()).getEntry("TEAM_PRESENCE_SUMMARY")
                .observeForever(entry -> { if (entry != null) cached.add(entry); });
        waitFor(() -> !cached.isEmpty());
        assertTrue(cached.get(0).getValue().contains("\"present\":5"));
    }

    @Test
    public void aFigureIsHiddenWithoutItsPermission() {
        FragmentDashboardBinding withPermission = open("demo");
        assertEquals(View.VISIBLE, withPermission.tvOrderDay.getVisibility());
        assertEquals(View.GONE, withPermission.tvTeamPresence.getVisibility());
        FragmentDashboardBinding without = open("manager");
        assertEquals(View.GONE, without.tvOrderDay.getVisibility());
    }

    @Test
    public void theMarketGridShowsACachedEntryPerMarketLevel() {
        LocalDatabase.getInstance(DalveNoApplication.getInstance().getDatabase()).put("3", "Dhaka North");
        LocalDatabase.getInstance(DalveNoApplication.getInstance().getDatabase()).put("9", "Elsewhere");
        FragmentDashboardBinding binding = open("demo");
        waitFor(() -> texts(binding.rvMarketGrid).size() == 2);
        assertEquals(List.of("Territory", "Dhaka North"), texts(binding.rvMarketGrid));
    }

    private Fragment dashboard;

    private FragmentDashboardBinding open(String userName) {
        try {
            SignInStandIn.signIn(RuntimeEnvironment.getApplication(), userName);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        dashboard = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return new FragmentDashboardBinding(null, dashboard.requireView());
    }

    private void grant(String userName, String permission) {
        for (com.google.gson.JsonElement user : server.records("users")) {
            JsonObject record = user.getAsJsonObject();
            if (userName.equals(record.get("userName").getAsString())) record.getAsJsonArray("permissions").add(permission);
        }
    }

    private static List<String> texts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i);
            texts.add(((TextView) cell.findViewById(R.id.tv_market_level_name)).getText().toString());
            texts.add(((TextView) cell.findViewById(R.id.tv_value)).getText().toString());
        }
        return texts;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
