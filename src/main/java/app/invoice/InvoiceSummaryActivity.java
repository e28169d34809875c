/*
 * Shows the invoice summary as tabs in a ViewPager, with one tab for each group the
 * InvoiceSummaryViewModel holds. onCreate reads the distributor and dealer flags from the intent
 * and passes them, with the type, to the activity-scoped view model, which then loads the
 * invoices. When the model reports a product summary, the activity fetches the product totals for
 * the intent's dates and hands them to computeProductSummaries. The pager adapter keeps no list of
 * its own and asks the view model for its groups on every call.
 */
package app.invoice;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.InvoiceProductSummaryListResponse;

import app.api.CustomerInvoiceApi;
import app.api.InvoiceApi;
import app.core.ApiClientProvider;
import app.presenter.ResponseCallback;
import retrofit2.Call;
import retrofit2.Response;
import x1.ActivityInvoiceSummaryBinding;

/**
 * The summary of the invoices the invoice list kept under INVOICE_LIST: one tab of totals per
 * party and, where the user may see it, one of the invoiced products of the same kind and dates.
 */
public class InvoiceSummaryActivity extends AppCompatActivity {

    public static final String INVOICE_LIST_KEY = "INVOICE_LIST";
    /**
     * loadProductSummaries reads FROM_DATE and TO_DATE as the request's from and to dates; a
     * missing extra gives null.
     */
    public static final String FROM_DATE_KEY = "FROM_DATE";
    public static final String TO_DATE_KEY = "TO_DATE";
    /** The summary of a list of invoices, with its product tab (InvoiceSummaryViewModel's type 1). */
    static final int TYPE_INVOICES = 1;

    private InvoiceSummaryViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInvoiceSummaryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_summary);
        setTitle(R.string.invoice_summary_title);
        boolean distributorMode = getIntent().getBooleanExtra(InvoiceListFragment.DISTRIBUTOR_MODE_KEY, false);
        boolean dealerMode = getIntent().getBooleanExtra(InvoiceListFragment.DEALER_MODE_KEY, false);
        // ViewModelProvider(this) scopes the model to this activity, so the tab fragments that
        // fetch it through requireActivity() share this instance and its data.
        viewModel = new ViewModelProvider(this).get(InvoiceSummaryViewModel.class);
        // The type and both modes are set before loadInvoices and hasProductSummary run, so both
        // calls find them already in place.
        viewModel.setType(TYPE_INVOICES);
        viewModel.setDealerMode(dealerMode);
        viewModel.setDistributorMode(distributorMode);
        viewModel.loadInvoices();
        // Only when the model reports a product tab is a request made; otherwise no product data
        // is fetched.
        if (viewModel.hasProductSummary()) loadProductSummaries(distributorMode, dealerMode);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return viewModel.getGroups().get(position).getFragment();
            }

            @Override
            public int getCount() {
                return viewModel.getGroups().size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return viewModel.getGroups().get(position).getTitle();
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void loadProductSummaries(boolean distributorMode, boolean dealerMode) {
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setFromDate(getIntent().getStringExtra(FROM_DATE_KEY));
        criteria.setToDate(getIntent().getStringExtra(TO_DATE_KEY));
        InvoiceApi api = ApiClientProvider.getInstance(this).create(InvoiceApi.class);
        // The endpoint depends on the two flags. Both set gives the dealer endpoint, dealer alone
        // gives retailer-to-dealer, and distributor alone gives distributor. With neither set, the
        // customer invoice API is used. For example, dealerMode true and distributorMode false
        // gives listRetailerToDealerInvoiceProductSummaries.
        Call<InvoiceProductSummaryListResponse> call = dealerMode && distributorMode ? api.listDealerInvoiceProductSummaries(criteria)
                : dealerMode ? api.listRetailerToDealerInvoiceProductSummaries(criteria)
                : distributorMode ? api.listDistributorInvoiceProductSummaries(criteria)
                : ApiClientProvider.getInstance(this).create(CustomerInvoiceApi.class).listInvoiceProductSummaries(criteria);
        call.enqueue(new ResponseCallback<InvoiceProductSummaryListResponse>(this) {
            @Override
            public void onSuccess(Response<InvoiceProductSummaryListResponse> response) {
                // A response with no body passes null to computeProductSummaries instead of
                // failing on getData.
                viewModel.computeProductSummaries(response.body() == null ? null : response.body().getData());
            }

            @Override
            public void onError(Throwable t) {
                // On failure only a short toast with the throwable's message appears, and
                // computeProductSummaries is not called.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
