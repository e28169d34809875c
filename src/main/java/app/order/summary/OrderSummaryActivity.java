/*
 * Sets up the order summary screen. On a fresh start it copies the intent extras into the
 * activity-scoped OrderSummaryViewModel, and unless the mode is 1 it loads the cached orders and
 * asks the server for new ones. It then adds one TabLayout tab per entry of the view model's tab
 * list and swaps that entry's fragment into tab_container when the tab is selected. Server order
 * lists are written with Gson under the ORDER_LIST preference, and the view model then reloads
 * from that cache, so the cache is the route by which the server's orders reach the view model.
 */
package app.order.summary;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrderProductSummaryListResponse;
import com.dalveno.generic.response.PrimaryOrderListResponse;
import com.dalveno.generic.response.SecondaryOrderListResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.List;

import app.api.InvoiceApi;
import app.api.PrimaryOrderApi;
import app.core.ApiClientProvider;
import app.presenter.ResponseCallback;
import app.util.PrefsHelper;
import model.OrderTab;
import retrofit2.Response;

/**
 * Hosts the order summary of one order type (extras PRIMARY_ORDER, DEALER_ORDER) in one mode
 * (ORDER_MODE; 1: the orders kept on the device, otherwise the server's orders, kept under
 * ORDER_LIST, and for primary orders the server's ordered-product summary): the view model's tabs,
 * one shown at a time.
 */
public class OrderSummaryActivity extends AppCompatActivity {
    public static final String ORDER_MODE = "ORDER_MODE";
    public static final String PRIMARY_ORDER = "PRIMARY_ORDER";
    public static final String DEALER_ORDER = "DEALER_ORDER";

    private List<OrderTab> tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_order_summary);
        // Scoped to the activity, so the tab fragments that fetch it through requireActivity() get
        // this same instance, and it outlives a configuration change.
        OrderSummaryViewModel viewModel = new ViewModelProvider(this).get(OrderSummaryViewModel.class);
        // Only on a fresh start: after recreation the view model already holds the mode and flags,
        // and running this again would repeat the requests.
        if (savedInstanceState == null) {
            // The mode defaults to 1 when the extra is missing, and mode 1 skips all the loading
            // below.
            int mode = getIntent().getIntExtra(ORDER_MODE, 1);
            viewModel.setOrderMode(mode);
            viewModel.setDealerOrder(getIntent().getBooleanExtra(DEALER_ORDER, false));
            viewModel.setPrimaryOrder(getIntent().getBooleanExtra(PRIMARY_ORDER, false));
            if (mode != 1) {
                // Loads whatever ORDER_LIST already holds before the network replies arrive.
                viewModel.loadOrdersFromCache();
                loadServerOrders(viewModel);
            }
        }
        tabs = viewModel.getTabs();
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        for (OrderTab tab : tabs) tabLayout.addTab(tabLayout.newTab().setText(tab.getTitle()));
        // The tabs are added before this listener is attached, so TabLayout's selection of the
        // first added tab calls no showTab; the first fragment is shown explicitly below.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // After recreation the fragment manager restores the shown fragment itself, so only a
        // fresh start shows tab 0; an empty tab list shows nothing.
        if (savedInstanceState == null && !tabs.isEmpty()) showTab(0);
    }

    private void showTab(int position) {
        // replace drops whichever tab fragment was in tab_container; the position comes from
        // TabLayout, whose tabs were built from this same list in order.
        getSupportFragmentManager().beginTransaction().replace(R.id.tab_container, tabs.get(position).getFragment()).commit();
    }

    /** Keeps the server's orders of the view model's type under ORDER_LIST and summarises them. */
    private void loadServerOrders(OrderSummaryViewModel viewModel) {
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        // Primary orders need two independent requests, the order list and the ordered-product
        // summary, and they may answer in either order.
        if (viewModel.isPrimaryOrder()) {
            PrimaryOrderApi api = ApiClientProvider.getInstance(this).create(PrimaryOrderApi.class);
            api.listPrimaryOrders(criteria).enqueue(new ResponseCallback<PrimaryOrderListResponse>(this) {
                @Override
                public void onSuccess(Response<PrimaryOrderListResponse> response) {
                    // A null body passes null, which keepOrders ignores, so the cache keeps its
                    // earlier contents.
                    keepOrders(viewModel, response.body() == null ? null : response.body().getData());
                }

                @Override
                public void onError(Throwable t) {
                    // An error only shows a toast; the cache and the view model stay as they were.
                    Toast.makeText(OrderSummaryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            api.listOrderProductSummaries(criteria).enqueue(new ResponseCallback<OrderProductSummaryListResponse>(this) {
                @Override
                public void onSuccess(Response<OrderProductSummaryListResponse> response) {
                    // Unlike the order lists, the product summary goes straight to the view model
                    // without being cached, and a null body is passed on as null.
                    viewModel.summarizeOrderedProducts(response.body() == null ? null : response.body().getData());
                }

                @Override
                public void onError(Throwable t) {
                    Toast.makeText(OrderSummaryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            ApiClientProvider.getInstance(this).create(InvoiceApi.class).listSecondaryOrders(criteria)
                    .enqueue(new ResponseCallback<SecondaryOrderListResponse>(this) {
                        @Override
                        public void onSuccess(Response<SecondaryOrderListResponse> response) {
                            keepOrders(viewModel, response.body() == null ? null : response.body().getData());
                        }

                        @Override
                        public void onError(Throwable t) {
                            Toast.makeText(OrderSummaryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * The list is typed List<?> so primary and secondary order lists share this path.
     */
    private void keepOrders(OrderSummaryViewModel viewModel, List<?> orders) {
        if (orders == null) return;
        // Each reply overwrites the cache, so it holds only the latest list of whichever order
        // type was fetched.
        PrefsHelper.putString(this, "ORDER_LIST", new Gson().toJson(orders));
        // Reloads from the cache just written, so the view model reads the same data that was
        // stored.
        viewModel.loadOrdersFromCache();
    }
}
