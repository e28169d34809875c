package com.dalveno.generic.ui.fieldForce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.dalveno.afm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import com.dalveno.generic.ui.tracking.TrackingMapActivity;

import data.UserDetails;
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
        ScreenWait.picasso();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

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
        FieldForceDetailsActivity details = details("supervisor");
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_kpi).getVisibility());
        details.findViewById(R.id.btn_tracking).performClick();
        Intent tracking = shadowOf(details).getNextStartedActivity();
        assertEquals(TrackingMapActivity.class.getName(), tracking.getComponent().getClassName());
        assertEquals("Tanvir Alam", ((UserDetails) tracking.getSerializableExtra("USER_DETAILS_KEY")).getName());
        assertTrue(tracking.getSerializableExtra("CALENDAR_KEY") instanceof Calendar);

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
        ScreenWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("2", text(activity, R.id.tv_count));

        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("sumi", false);
        ScreenWait.until(() -> list.getAdapter().getCount() == 1);
        assertEquals("Sumi Akter", ((UserDetails) list.getAdapter().getItem(0)).getName());

        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        FieldForceDetailsActivity details = Robolectric.buildActivity(FieldForceDetailsActivity.class, next).setup().get();
        assertEquals("Sumi Akter", text(details, R.id.tv_name));
        assertEquals("Code: SR-01", text(details, R.id.tv_code));
        assertEquals("Role: Sales Representative", text(details, R.id.tv_user_role));
        assertEquals("Market: Mirpur North", text(details, R.id.tv_user_market));
    }
}
