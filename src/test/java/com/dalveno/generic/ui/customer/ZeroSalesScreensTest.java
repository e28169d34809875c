package com.dalveno.generic.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.ui.HomeActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.customer.ZeroInvoicedFilterSheet;
import model.MenuItemData;
import standin.BackendServer;
import standin.TestBackend;

/** The zero-sales report, its filter sheet, and the zero-invoiced customers of a market. */
@RunWith(RobolectricTestRunner.class)
public class ZeroSalesScreensTest {
    private BackendServer server;
    private HomeActivity activity;
    private Fragment screen;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        DalveNoApplication app = (DalveNoApplication) org.robolectric.RuntimeEnvironment.getApplication();
        app.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO customers (id, name, code) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                new Object[]{501, "Rahim Store", "C-501", 502, "Karim Traders", "C-502", 503, "Mitu Shop", "C-503"});
        app.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO product_brands (id, name) VALUES (?, ?), (?, ?)", new Object[]{71, "Fresh", 72, "Golden"});
        activity = Robolectric.setupActivity(HomeActivity.class);
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .putExtra(HomeActivity.EXTRA_DESTINATION, R.id.dest_zero_sales));
        ShadowLooper.idleMainLooper();
        screen = navHost().getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen instanceof ZeroSalesCustomerInfoListFragment);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private NavHostFragment navHost() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("in time", done.getAsBoolean());
    }

    private ViewGroup container(int id) {
        return screen.requireView().findViewById(id);
    }

    private List<String> rowTitles() {
        List<String> titles = new ArrayList<>();
        ViewGroup markets = container(R.id.market_container);
        for (int i = 0; i < markets.getChildCount(); i++) {
            titles.add(((TextView) markets.getChildAt(i).findViewById(R.id.title_view)).getText().toString());
        }
        return titles;
    }

    private List<String> crumbs() {
        List<String> labels = new ArrayList<>();
        ViewGroup crumbs = container(R.id.bread_crumb_container);
        for (int i = 0; i < crumbs.getChildCount(); i++) {
            labels.add(((TextView) crumbs.getChildAt(i).findViewById(R.id.crumb_view)).getText().toString());
        }
        return labels;
    }

    private List<String> awaitRows(List<String> expected) throws InterruptedException {
        await(() -> rowTitles().equals(expected));
        return rowTitles();
    }

    @Test
    public void marketsDrillIntoAChildMarketAndBackByTheBreadcrumb() throws Exception {
        awaitRows(List.of("1. Dhaka Region", "2. Chattogram Region"));
        assertEquals(List.of("All markets"), crumbs());

        container(R.id.market_container).getChildAt(0).findViewById(R.id.select_button).performClick();
        awaitRows(List.of("1. Gulshan Territory", "2. Mirpur Territory"));
        assertEquals(List.of("All markets", "Dhaka Region"), crumbs());

        container(R.id.bread_crumb_container).getChildAt(0).findViewById(R.id.crumb_view).performClick();
        awaitRows(List.of("1. Dhaka Region", "2. Chattogram Region"));
        assertEquals(List.of("All markets"), crumbs());
    }


    private static String DistributorListActivity() {
        return com.dalveno.generic.ui.distributor.DistributorListActivity.class.getName();
    }

    private ZeroInvoicedCustomerListFragment openCustomersOfGulshan() throws Exception {
        awaitRows(List.of("1. Dhaka Region", "2. Chattogram Region"));
        container(R.id.market_container).getChildAt(0).findViewById(R.id.select_button).performClick();
        awaitRows(List.of("1. Gulshan Territory", "2. Mirpur Territory"));
        container(R.id.market_container).getChildAt(0).findViewById(R.id.info_button).performClick();
        ShadowLooper.idleMainLooper();
        return (ZeroInvoicedCustomerListFragment) screen.getChildFragmentManager().findFragmentByTag("tag");
    }

    private static CustomerAdapter adapterOf(ZeroInvoicedCustomerListFragment list) {
        return (CustomerAdapter) ((androidx.recyclerview.widget.RecyclerView)
                list.requireView().findViewById(R.id.recycler_view)).getAdapter();
    }

    private static CustomerAdapter.Holder row(CustomerAdapter adapter, int position, Activity context) {
        CustomerAdapter.Holder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }


}
