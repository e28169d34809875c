/*
 * Robolectric tests for the data sync screen, a ListView of sync rows each started by a tap,
 * against a backend started per test. run finds the row whose name matches a string resource and
 * clicks it. It then waits until that row's status stops showing the running text and returns the
 * final status, such as "3 records" or "Failed". Tests then check those counts, rows in the app's
 * local database, records the server holds, and a force-sync flag kept in a key-value cache. The
 * last test carries synced customers into the zero-sales screen under HomeActivity and checks its
 * customer list and search.
 */
package com.dalveno.generic.ui.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.ui.HomeActivity;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.db.LocationRecordRemover;
import app.storage.LocalDatabase;
import model.VisitStatus;
import standin.BackendServer;
import standin.ScreenWait;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class DataSyncActivityTest {
    private BackendServer server;
    private DataSyncActivity activity;
    /**
     * The sync rows; run and status lay this list out themselves before reading its children,
     * since nothing else measures it in these tests.
     */
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        activity = Robolectric.setupActivity(DataSyncActivity.class);
        list = activity.findViewById(R.id.list);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A ListView creates child views only after measure and layout, so each pass lays it out in a
     * 1000 by 4000 box before reading child i. The tall box gives every row a child, so child
     * index equals adapter position. If several rows match the label, the last one wins.
     */
    private String run(int label) throws Exception {
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals(activity.getString(label))) position = i;
        }
        int row = position;
        shadowOf(list).performItemClick(row);
        String running = activity.getString(R.string.sync_running);
        // The status is read on each poll. The wait ends on the first text that differs from
        // sync_running, whether that is a count or a failure text.
        ScreenWait.until(() -> !running.equals(status(row)));
        return status(row);
    }

    /**
     * Lays the list out again before each read so that status text bound since the last pass
     * reaches the child view at that row.
     */
    private String status(int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void eachRowShowsWhatItsLoaderBrought() throws Exception {
        // Each loader reports "<n> records". For example, banks and site types give 3 and 2 with
        // the backend's data.
        assertEquals("3 records", run(R.string.sync_banks));
        assertEquals("3 records", run(R.string.sync_settings_before_sign_in));
        assertEquals("4 records", run(R.string.sync_settings_by_name));
        assertEquals("2 records", run(R.string.sync_site_types));
        assertEquals("3 records", run(R.string.sync_project_statuses));
    }

    @Test
    public void visitStatusesAreStored() throws Exception {
        assertEquals("1 records", run(R.string.sync_visit_statuses));
        DalveNoApplication app = (DalveNoApplication) activity.getApplication();
        List<VisitStatus>[] stored = new List[1];
        // observeForever lets the DAO's LiveData deliver without a lifecycle owner. The one-slot
        // array lets the lambda hand the value out.
        app.getDatabase().visitStatusDao().getAll().observeForever(value -> stored[0] = value);
        // An earlier emission can be null or hold a different number of rows; the wait accepts
        // only the one-row list, which must be named "Visited".
        ScreenWait.until(() -> stored[0] != null && stored[0].size() == 1);
        assertEquals("Visited", stored[0].get(0).getName());
    }

    @Test
    public void claimsTeamPresenceAndApprovalGoThroughTheServer() throws Exception {
        run(R.string.sync_tour_allowance_claim_today);
        // Running the claim-for-today row leaves 4 records in the server's "belleLioClaims"
        // collection.
        assertEquals(4, server.records("belleLioClaims").size());
        String claims = run(R.string.sync_tour_allowance_claims);
        assertTrue(claims, claims.endsWith(" records") && !claims.startsWith("0 "));
        assertTrue(run(R.string.sync_team_presence).endsWith(" records"));
        run(R.string.sync_approve_expense_claims);
        // After the approve row runs, every expense claim the server holds must have isApproved
        // true. With no claims at all, the loop checks nothing.
        for (JsonElement claim : server.records("expenseClaims")) {
            assertEquals(true, claim.getAsJsonObject().get("isApproved").getAsBoolean());
        }
    }

    @Test
    public void gpsPointsAreUploadedAndDeleted() throws Exception {
        new LocationRecordRemover(activity);
        SupportSQLiteDatabase db = ((DalveNoApplication) activity.getApplication()).getDatabase().getOpenHelper().getWritableDatabase();
        // One point is inserted straight through the writable SQLite handle, so the GPS sync has
        // exactly one row to send.
        db.execSQL("INSERT INTO location_points (latitude, longitude, locationTime) VALUES (?, ?, ?)",
                new Object[]{23.79, 90.41, "2026-12-18 10:00:00"});
        run(R.string.sync_gps_points);
        // Both waits are needed: the first shows the point reached the server as one location, and
        // the second shows the local table was emptied afterwards. The cursor is closed on each
        // poll by try-with-resources.
        ScreenWait.until(() -> server.records("locations").size() == 1);
        ScreenWait.until(() -> {
            try (Cursor cursor = db.query("SELECT COUNT(*) FROM location_points")) {
                cursor.moveToFirst();
                return cursor.getInt(0) == 0;
            }
        });
    }

    @Test
    public void theRequestToSyncStaysAfterAFailedSyncAndDropsOnceASyncStoredItsRows() throws Exception {
        LocalDatabase cache = LocalDatabase.getInstance(((DalveNoApplication) activity.getApplication()).getDatabase());
        cache.put("IS_FORCE_SYNC_NECESSARY", "true");
        List<String> flag = new ArrayList<>();
        // The observer appends every emission, null for a missing entry, so the list's last
        // element is the flag's current value, a string "true" or "false".
        cache.getEntry("IS_FORCE_SYNC_NECESSARY").observeForever(entry -> flag.add(entry == null ? null : entry.getValue()));
        // Stopping the backend makes the product line sync fail.
        server.stop();
        assertEquals("Failed", run(R.string.sync_product_lines));
        // Sleeping and idling the main looper give any late write to the flag time to land before
        // checking that it is still "true".
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("true", flag.get(flag.size() - 1));

        // The field is reassigned so that tearDown stops this running server. A successful sync of
        // 2 product lines then turns the flag to "false".
        server = TestBackend.start();
        assertEquals("2 records", run(R.string.sync_product_lines));
        ScreenWait.until(() -> "false".equals(flag.get(flag.size() - 1)));
    }

    @Test
    public void syncedCustomersAreTheOnesAMarketsZeroInvoicedListShowsAndSearches() throws Exception {
        // These four syncs fill the local data the zero-sales screen reads below. Three customers
        // are synced, but the chosen market lists two.
        assertEquals("3 records", run(R.string.sync_customers));
        assertEquals("3 records", run(R.string.sync_product_brands));
        assertEquals("2 records", run(R.string.sync_product_lines));
        assertEquals("4 records", run(R.string.sync_products));

        // Zero sales by market, as the home menu opens it; the first region, then its first market's customers
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ScreenWait.picasso();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.startActivity(new Intent(home, HomeActivity.class).putExtra(HomeActivity.EXTRA_DESTINATION, R.id.dest_zero_sales));
        ShadowLooper.idleMainLooper();
        // The nav host's primary navigation fragment is the destination currently shown, here the
        // zero-sales screen.
        Fragment zeroSales = ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ViewGroup markets = zeroSales.requireView().findViewById(R.id.market_container);
        ScreenWait.until(() -> markets.getChildCount() > 0);
        View region = markets.getChildAt(0);
        region.findViewById(R.id.select_button).performClick();
        // Selecting the region replaces the container's children with its markets. The new first
        // child no longer being the region view is the sign that the swap happened.
        ScreenWait.until(() -> markets.getChildCount() > 0 && markets.getChildAt(0) != region);
        markets.getChildAt(0).findViewById(R.id.info_button).performClick();
        // The market's info button opens a child fragment tagged "tag" whose view holds the
        // customer list and search box.
        ScreenWait.until(() -> zeroSales.getChildFragmentManager().findFragmentByTag("tag") != null);
        View customers = zeroSales.getChildFragmentManager().findFragmentByTag("tag").requireView();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) customers.findViewById(R.id.recycler_view)).getAdapter();
        ScreenWait.until(() -> adapter.getItemCount() == 2);
        // Each entry reads as name then code in parentheses.
        assertEquals(List.of("Karim Store (C-501)", "Rahman Traders (C-502)"), names(adapter));

        ((SearchView) customers.findViewById(R.id.search_view)).setQuery("traders", true);
        // The main looper is advanced by 700 ms so that search work posted with a delay can run.
        // The lowercase query "traders" keeps only "Rahman Traders", so the match ignores case.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        ScreenWait.until(() -> adapter.getItemCount() == 1);
        assertEquals(List.of("Rahman Traders (C-502)"), names(adapter));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<String> names(RecyclerView.Adapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.tv_customer_name)).getText().toString());
        }
        return names;
    }
}
