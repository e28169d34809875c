package com.dalveno.generic.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

import java.util.ArrayList;
import java.util.List;

import app.menu.MenuDetailsAdapter;
import app.menu.model.MenuItem;
import model.MenuItemData;

/**
 * The launcher: lists the app's screens in its home menu and hosts the nav host
 * {@code R.id.my_nav_host_fragment} with the app's nav graph, in which the fragment screens open.
 */
public class HomeActivity extends AppCompatActivity {

    /** Extra of an entry's intent naming the nav graph destination it opens. */
    public static final String EXTRA_DESTINATION = "home.destination";

    private NavController navController;

    /**
     * The home menu, one entry a screen, in this order. A screen joins the menu with one line in
     * its part's place below: {@code activityEntry(...)} for an activity, {@code fragmentEntry(...)}
     * for a destination of res/xml/nav_graph.xml.
     */
    static List<MenuItem> menuItems(Context context) {
        List<MenuItem> items = new ArrayList<>();
        // Bank accounts and campaigns

        // Field force and products

        // KPI and target vs achievement

        // Tour plans and route plans

        // Customers
        items.add(fragmentEntry(context, R.string.zero_sales_menu, R.drawable.ic_menu_entry, R.id.dest_zero_sales, null));

        // Dashboard

        // Fridges

        // Sales targets

        // Invoices

        // Retailer returns

        // Orders

        // Filters
        items.add(fragmentEntry(context, R.string.year_month_filter, R.drawable.ic_menu_entry, R.id.dest_year_month_filter, null));

        return items;
    }

    /** An entry that starts the activity; with a request code it starts it for a result. */
    static MenuItem activityEntry(Context context, int labelRes, int iconRes, Class<?> activity, Integer requestCode) {
        return new MenuItem(context.getString(labelRes), iconRes, new Intent(context, activity), requestCode);
    }

    /** An entry that opens the nav graph destination in the nav host, with its arguments. */
    static MenuItem fragmentEntry(Context context, int labelRes, int iconRes, int destinationId, Bundle args) {
        Intent intent = new Intent(context, HomeActivity.class).putExtra(EXTRA_DESTINATION, destinationId);
        if (args != null) intent.putExtras(args);
        return new MenuItem(context.getString(labelRes), iconRes, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        RecyclerView menu = findViewById(R.id.home_menu);
        menu.setLayoutManager(new LinearLayoutManager(this));
        menu.setAdapter(new MenuDetailsAdapter(this, this, menuItems(this)));
        navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment)).getNavController();
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            boolean home = destination.getId() == R.id.dest_home;
            if (destination instanceof DialogFragmentNavigator.Destination) return; // shown over the menu
            menu.setVisibility(home ? View.VISIBLE : View.GONE);
            if (getSupportActionBar() == null) return;
            if (home) getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setTitle(home || destination.getLabel() == null
                    ? getString(R.string.app_name) : destination.getLabel());
        });
        if (getIntent().getBooleanExtra("AS_MIDDLEWARE", false)) {
            MenuItemData item = (MenuItemData) getIntent().getSerializableExtra("MIDDLEWARE_BUNDLE");
            navController.navigate(item.getDestinationId(), item.getArgs());
        }
    }

    /** An entry's intent naming a destination opens it here; any other intent starts as usual. */
    @Override
    public void startActivity(Intent intent, Bundle options) {
        if (intent.hasExtra(EXTRA_DESTINATION) && intent.getComponent() != null
                && getClass().getName().equals(intent.getComponent().getClassName())) {
            Bundle args = intent.getExtras();
            args.remove(EXTRA_DESTINATION);
            navController.navigate(intent.getIntExtra(EXTRA_DESTINATION, 0), args);
            return;
        }
        super.startActivity(intent, options);
    }

    /** Called by each fragment destination as it resumes: the action bar offers the way back. */
    public void onFragmentResumed() {
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, R.id.my_nav_host_fragment).navigateUp()
                || super.onSupportNavigateUp();
    }
}
