/*
 * Checks the field-force list and details activities under Robolectric, against a backend started
 * for each test, signing in as a named user before each screen is built. Buttons on the details
 * screen depend on the signed-in user. The list loads, counts and filters users, and opens the
 * tapped one in the details activity. The KPI path goes from details through KpiActivity into
 * HomeActivity's user KPI fragment. Robolectric only records started intents, so each next screen
 * is built from the intent read through shadowOf, and asynchronous loads are awaited with
 * ScreenWait.until.
 */
package com.dalveno.generic.ui.fieldForce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dalveno.afm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;

import com.dalveno.generic.dto.microservice.PlanVisitOrderInvoiceKpiDto;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.kpi.KpiActivity;
import com.dalveno.generic.ui.kpi.UserKpiFragment;
import com.dalveno.generic.ui.kpi.UserKpiFragmentTest;
import com.dalveno.generic.ui.tracking.TrackingMapActivity;

import data.UserDetails;
import kpi.UserKpiViewModel;
import standin.BackendServer;
import standin.ScreenWait;
import standin.SignInStandIn;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class FieldForceListActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // the view model factory keeps the first application it is given; each test has its own
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ScreenWait.picasso();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Signs in as signedIn, then builds the details activity for a user carrying only id 3 and a
     * name under USER_DETAILS_KEY. Fields such as code, role and market stay unset on that object.
     */
    private static FieldForceDetailsActivity details(String signedIn) throws Exception {
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), signedIn);
        UserDetails user = new UserDetails();
        user.setId(3L);
        user.setName("Tanvir Alam");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FieldForceDetailsActivity.class).putExtra("USER_DETAILS_KEY", user);
        return Robolectric.buildActivity(FieldForceDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void kpiAndTrackingAreOfferedOnlyWithTheirPermissions() throws Exception {
        // As supervisor the KPI button shows. The tracking button starts TrackingMapActivity with
        // the same user and a Calendar under CALENDAR_KEY.
        FieldForceDetailsActivity details = details("supervisor");
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_kpi).getVisibility());
        details.findViewById(R.id.btn_tracking).performClick();
        Intent tracking = shadowOf(details).getNextStartedActivity();
        assertEquals(TrackingMapActivity.class.getName(), tracking.getComponent().getClassName());
        assertEquals("Tanvir Alam", ((UserDetails) tracking.getSerializableExtra("USER_DETAILS_KEY")).getName());
        assertTrue(tracking.getSerializableExtra("CALENDAR_KEY") instanceof Calendar);

        // As manager both buttons are gone. The market line prints null for a passed user without
        // a market.
        details = details("manager");
        assertEquals(View.GONE, details.findViewById(R.id.btn_kpi).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.btn_tracking).getVisibility());
        assertEquals("Market: null", text(details, R.id.tv_user_market));
    }

    @Test
    public void listsTheUsersWithTheirCountFiltersThemAndOpensTheTappedOne() throws Exception {
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), "demo");
        FieldForceListActivity activity = Robolectric.setupActivity(FieldForceListActivity.class);
        ListView list = activity.findViewById(R.id.list);
        // Waits for the first non-empty load. The exact count of two is asserted afterwards, and
        // it must also appear in the count view.
        ScreenWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("2", text(activity, R.id.tv_count));

        // The search view is the action view of the options menu's search item. Setting a query
        // without submitting it narrows the list to the one user it matches.
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("sumi", false);
        ScreenWait.until(() -> list.getAdapter().getCount() == 1);
        assertEquals("Sumi Akter", ((UserDetails) list.getAdapter().getItem(0)).getName());

        // Unlike the helper above, the tapped user arrives from the loaded list with code, role
        // and market, so all four lines are filled.
        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        FieldForceDetailsActivity details = Robolectric.buildActivity(FieldForceDetailsActivity.class, next).setup().get();
        assertEquals("Sumi Akter", text(details, R.id.tv_name));
        assertEquals("Code: SR-01", text(details, R.id.tv_code));
        assertEquals("Role: Sales Representative", text(details, R.id.tv_user_role));
        assertEquals("Market: Mirpur North", text(details, R.id.tv_user_market));
    }

    @Test
    public void aMembersKpiShowsTheRowsOfTheMembersMarket() throws Exception {
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), "supervisor");
        FieldForceListActivity activity = Robolectric.setupActivity(FieldForceListActivity.class);
        ListView list = activity.findViewById(R.id.list);
        ScreenWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Item 1 is the second listed user. The KPI button leads through KpiActivity, which in
        // turn starts HomeActivity showing the user KPI fragment.
        shadowOf(list).performItemClick(1);
        FieldForceDetailsActivity details = Robolectric.buildActivity(FieldForceDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Tanvir Alam", text(details, R.id.tv_name));
        details.findViewById(R.id.btn_kpi).performClick();
        KpiActivity kpi = Robolectric.buildActivity(KpiActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(kpi).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        UserKpiFragment fragment = (UserKpiFragment) ((NavHostFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        // A provider on the fragment returns the view model already stored for it, so the test
        // reads the fragment's own list.
        UserKpiViewModel viewModel = new ViewModelProvider(fragment).get(UserKpiViewModel.class);
        // the first answer (today) comes before another range is picked
        ScreenWait.until(() -> viewModel.getKpiList().getValue() != null);

        UserKpiFragmentTest.pickRange(fragment, LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 10));
        // The first load may already have set a list, so the wait is for a non-empty one after the
        // new range. It must hold exactly the row of the member's market, and the summary must
        // name its territory.
        ScreenWait.until(() -> !viewModel.getKpiList().getValue().isEmpty());
        List<PlanVisitOrderInvoiceKpiDto> rows = viewModel.getKpiList().getValue();
        assertEquals(1, rows.size());
        assertEquals("Uttara Sector 7", rows.get(0).getMarketAndUser().getMarketName());
        assertEquals("Territory: Uttara (T-32)", text(home, R.id.tv_market_summary));
    }
}
