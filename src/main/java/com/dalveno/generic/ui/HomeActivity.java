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
import com.dalveno.generic.dto.ProductDTO;

import java.util.ArrayList;
import java.util.List;

import com.dalveno.generic.ui.bankAccount.BankAccountListActivity;
import com.dalveno.generic.ui.campaign.CampaignListActivity;
import com.dalveno.generic.ui.fieldForce.FieldForceListActivity;
import com.dalveno.generic.ui.product.ProductDetailsActivity;
import com.dalveno.generic.ui.sync.DataSyncActivity;
import com.dalveno.generic.ui.zaltaRo.ZaltaRoOptionActivity;

import app.invoice.InvoiceListFragment;
import app.menu.MenuDetailsAdapter;
import app.menu.model.MenuItem;
import app.order.summary.OrderSummaryActivity;
import model.MenuItemData;

/**
 * The launcher: lists the app's screens in its home menu and hosts the nav host
 * {@code R.id.my_nav_host_fragment} with the app's nav graph, in which the fragment screens open.
 */
public class HomeActivity extends AppCompatActivity {

    /** Extra of an entry's intent naming the nav graph destination it opens. */
    public static final String EXTRA_DESTINATION = "home.destination";

    /** Request code of the bank account picker, which hands back the picked account. */
    static final int REQUEST_BANK_ACCOUNT = 7001;

    private NavController navController;

    /**
     * The home menu, one entry a screen, in this order. A screen joins the menu with one line in
     * its group below: {@code activityEntry(...)} for an activity, {@code fragmentEntry(...)}
     * for a destination of res/xml/nav_graph.xml.
     */
    static List<MenuItem> menuItems(Context context) {
        List<MenuItem> items = new ArrayList<>();
        // Bank accounts and campaigns
        items.add(activityEntry(context, R.string.bank_account_list_title, R.drawable.ic_menu_entry, BankAccountListActivity.class, REQUEST_BANK_ACCOUNT));
        items.add(activityEntry(context, R.string.campaign_list_title, R.drawable.ic_menu_entry, CampaignListActivity.class, null));
        items.add(activityEntry(context, R.string.sync_title, R.drawable.ic_menu_entry, DataSyncActivity.class, null));

        // Field force and products
        items.add(activityEntry(context, R.string.ff_list_title, R.drawable.ic_menu_entry, FieldForceListActivity.class, null));
        items.add(fragmentEntry(context, R.string.ff_team_title, R.drawable.ic_menu_entry, R.id.dest_team_tree, null));
        ProductDTO shownProduct = new ProductDTO();
        shownProduct.setId((long) context.getResources().getInteger(R.integer.home_product_id));
        items.add(new MenuItem(context.getString(R.string.product_details_title), R.drawable.ic_menu_entry,
                new Intent(context, ProductDetailsActivity.class).putExtra("PRODUCT_DETAILS_KEY", shownProduct)));
        Bundle product = new Bundle();
        product.putLong("PRODUCT_ID", shownProduct.getId());
        items.add(fragmentEntry(context, R.string.product_images_title, R.drawable.ic_menu_entry, R.id.dest_product_details, product));

        // KPI and target vs achievement
        items.add(fragmentEntry(context, R.string.kpi_title, R.drawable.ic_menu_entry, R.id.dest_user_kpi, null));
        items.add(fragmentEntry(context, R.string.target_title, R.drawable.ic_menu_entry,
                R.id.dest_market_target_achievement_field_list, null));

        // Tour plans and route plans
        items.add(fragmentEntry(context, R.string.tour_plan_menu_pjp, R.drawable.ic_menu_entry, R.id.dest_pjp_tour_plan, null));
        items.add(fragmentEntry(context, R.string.tour_plan_menu_route_plan, R.drawable.ic_menu_entry, R.id.dest_route_plan_monthly, null));
        items.add(activityEntry(context, R.string.tour_plan_menu_option, R.drawable.ic_menu_entry, ZaltaRoOptionActivity.class, null));

        // Customers
        items.add(fragmentEntry(context, R.string.zero_sales_menu, R.drawable.ic_menu_entry, R.id.dest_zero_sales, null));

        // Fridges
        items.add(fragmentEntry(context, R.string.fridge_list_title, R.drawable.ic_menu_entry, R.id.dest_fridge_list, null));
        items.add(fragmentEntry(context, R.string.fridge_survey_list_title, R.drawable.ic_menu_entry, R.id.dest_fridge_stock_survey_list, null));

        // Sales targets
        items.add(fragmentEntry(context, R.string.menu_sales_target, R.drawable.ic_menu_entry, R.id.dest_sales_target, null));

        // Invoices
        items.add(fragmentEntry(context, R.string.invoice_menu_customer, R.drawable.ic_menu_entry, R.id.dest_invoice_list,
                invoiceModes(false, false)));
        items.add(fragmentEntry(context, R.string.invoice_menu_distributor, R.drawable.ic_menu_entry, R.id.dest_invoice_list,
                invoiceModes(true, false)));
        items.add(fragmentEntry(context, R.string.invoice_menu_dealer, R.drawable.ic_menu_entry, R.id.dest_invoice_list,
                invoiceModes(true, true)));
        items.add(fragmentEntry(context, R.string.invoice_menu_retailer_to_dealer, R.drawable.ic_menu_entry, R.id.dest_invoice_list,
                invoiceModes(false, true)));

        // Retailer returns
        items.add(fragmentEntry(context, R.string.retailer_return_menu, R.drawable.ic_menu_entry, R.id.dest_retailer_return_list, null));

        // Orders
        items.add(orderSummaryEntry(context, R.string.order_summary_title, 1, false, false));
        items.add(orderSummaryEntry(context, R.string.order_summary_dealer_title, 1, true, true));
        items.add(orderSummaryEntry(context, R.string.order_summary_server_title, 2, false, false));
        items.add(orderSummaryEntry(context, R.string.order_summary_primary_server_title, 2, true, false));
        items.add(fragmentEntry(context, R.string.order_vs_delivery_title, R.drawable.ic_menu_entry, R.id.dest_order_vs_delivery, null));

        // Filters
        items.add(fragmentEntry(context, R.string.year_month_filter, R.drawable.ic_menu_entry, R.id.dest_year_month_filter, null));

        return items;
    }

    /** The arguments of an invoice list entry: which kind of invoices it lists. */
    private static Bundle invoiceModes(boolean distributorMode, boolean dealerMode) {
        Bundle args = new Bundle();
        args.putBoolean(InvoiceListFragment.DISTRIBUTOR_MODE_KEY, distributorMode);
        args.putBoolean(InvoiceListFragment.DEALER_MODE_KEY, dealerMode);
        return args;
    }

    /** An entry that starts the activity; with a request code it starts it for a result. */
    static MenuItem activityEntry(Context context, int labelRes, int iconRes, Class<?> activity, Integer requestCode) {
        return new MenuItem(context.getString(labelRes), iconRes, new Intent(context, activity), requestCode);
    }

    /** An order summary entry: the orders of one type, kept on the device (mode 1) or the server's (2). */
    private static MenuItem orderSummaryEntry(Context context, int labelRes, int mode, boolean primary, boolean dealer) {
        Intent intent = new Intent(context, OrderSummaryActivity.class).putExtra(OrderSummaryActivity.ORDER_MODE, mode)
                .putExtra(OrderSummaryActivity.PRIMARY_ORDER, primary).putExtra(OrderSummaryActivity.DEALER_ORDER, dealer);
        return new MenuItem(context.getString(labelRes), R.drawable.ic_menu_entry, intent);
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
