/*
 * Exercises HomeActivity's team tree destination under Robolectric, signed in as manager against a
 * backend started per test. It covers the two top territories, drilling into one, refreshing it,
 * an area with no member, and how many lists a recreated activity emits. RecyclerView children
 * exist only after a layout pass, so each test lays the list out again after waiting on the
 * adapter count and before reading rows.
 */
package com.dalveno.generic.ui.fieldForce;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import com.dalveno.generic.dto.microservice.MarketWithFieldForceDto;

import fieldforce.FieldForceListViewModel;

import standin.BackendServer;
import standin.ScreenWait;
import standin.SignInStandIn;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class FieldForceListFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads only attached children. The result reflects the most recent layout pass, not the
     * adapter's data.
     */
    private static List<String> markets(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.market_text)).getText().toString());
        }
        return texts;
    }

    /**
     * measure(0, 0) passes an unspecified spec with size zero for both dimensions. Laying out at
     * 1000 by 2000 px then gives room for the few rows these tests show.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    /** Opens the manager's team tree on home and lays it out once its two territories are in. */
    private static RecyclerView openTeamTree(HomeActivity home) throws InterruptedException {
        Navigation.findNavController(home, R.id.my_nav_host_fragment).navigate(R.id.dest_team_tree);
        ScreenWait.until(() -> home.findViewById(R.id.recycler_view) != null);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Waits for exactly two items, so the rows read after layout are the two territories and
        // not an empty list.
        ScreenWait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(list);
        return list;
    }

    @Test
    public void showsTheMarketsTeamDrillsIntoAChildMarketAndRefreshesIt() throws Exception {
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), "manager");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView list = openTeamTree(home);
        assertEquals(List.of("Territory: Mirpur (T-31)", "Territory: Uttara (T-32)"), markets(list));

        list.getChildAt(0).performClick();
        // The count is two both before and after the drill, so the wait also checks that the first
        // row now names a child area.
        ScreenWait.until(() -> list.getAdapter().getItemCount() == 2 && ((TextView) list.getChildAt(0)
                .findViewById(R.id.market_text)).getText().toString().contains("Mirpur North"));
        layout(list);
        assertEquals(List.of("Area: Mirpur North (A-311)", "Area: Mirpur South (A-312)"), markets(list));

        // A one-element array lets the anonymous observer change the count.
        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // A refresh must notify the adapter and keep the drilled level, showing the same two areas
        // again.
        home.findViewById(R.id.refresh_button).performClick();
        ScreenWait.until(() -> changes[0] > 0);
        layout(list);
        assertEquals(List.of("Area: Mirpur North (A-311)", "Area: Mirpur South (A-312)"), markets(list));
    }

    @Test
    public void aMarketWithoutAMemberShowsNoMemberOfTheRowBefore() throws Exception {
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), "manager");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView list = openTeamTree(home);
        // Uttara's one area has no member
        list.getChildAt(1).performClick();
        ScreenWait.until(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        assertEquals(List.of("Area: Uttara Sector 7 (A-321)"), markets(list));
        // The member text must be empty, not left over from a row bound earlier into the same
        // view.
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.member_text)).getText().toString());
    }

    @Test
    public void aRecreatedScreenLoadsTheShownMarketOnce() throws Exception {
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), "manager");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView list = openTeamTree(controller.get());
        list.getChildAt(0).performClick();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        FieldForceListViewModel viewModel = new ViewModelProvider(host.getChildFragmentManager().getPrimaryNavigationFragment())
                .get(FieldForceListViewModel.class);
        ScreenWait.until(() -> viewModel.getMarkets().getValue().get(0).getMarket().getName().equals("Mirpur North"));
        List<List<MarketWithFieldForceDto>> loads = new ArrayList<>();
        // A new observer immediately gets the current list, so loads holds one entry before the
        // recreation.
        viewModel.getMarkets().observeForever(loads::add);

        // After recreating the activity, exactly one more list is expected. The test waits for it,
        // then waits a further second in which no other list may arrive.
        controller.recreate();
        ScreenWait.until(() -> loads.size() > 1);
        long end = System.currentTimeMillis() + 1000;
        ScreenWait.until(() -> System.currentTimeMillis() > end);
        assertEquals(2, loads.size());
    }
}
