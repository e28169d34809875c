package com.dalveno.generic.ui.fieldForce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import data.UserDetails;
import standin.BackendServer;
import standin.ScreenWait;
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

    @Test
    public void listsTheUsersWithTheirCountFiltersThemAndOpensTheTappedOne() throws Exception {
        FieldForceListActivity activity = Robolectric.setupActivity(FieldForceListActivity.class);
        ListView list = activity.findViewById(R.id.list);
        ScreenWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("3", text(activity, R.id.tv_count));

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
        assertEquals("Market: Dhanmondi", text(details, R.id.tv_user_market));
    }
}
