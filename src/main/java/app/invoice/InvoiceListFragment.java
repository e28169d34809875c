/*
 * Lists invoices in a date range. The dates live in two Calendar fields: pickDate changes them,
 * and criteria() turns them into the SearchCriteriaDTO for each request. loadInvoices picks one of
 * four API calls by mode and hands it to load(), with a function that pulls the invoice list out
 * of that response type. load() keeps the list in the invoices field and builds a new
 * InvoiceListAdapter over it. openSummary passes that same list, with the modes and dates, to
 * InvoiceSummaryActivity.
 */
package app.invoice;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseResponse;
import com.dalveno.generic.response.CustomerInvoiceListResponse;
import com.dalveno.generic.response.DealerInvoiceListResponse;
import com.dalveno.generic.response.DistributorInvoiceListResponse;
import com.dalveno.generic.response.RetailerToDealerInvoiceListResponse;
import com.dalveno.generic.ui.HomeActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.api.CustomerInvoiceApi;
import app.api.InvoiceApi;
import app.core.ApiClientProvider;
import app.presenter.ResponseCallback;
import app.util.DateUtils;
import app.util.PrefsHelper;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import x1.FragmentCustomerInvoiceListFilterBinding;

/**
 * The invoices of one kind for a date range (this month at first), narrowed by the text typed in
 * the search field. The kind comes from the two mode arguments as InvoiceSummaryViewModel reads
 * them: dealer and distributor mode give dealer invoices, dealer mode alone retailer-to-dealer
 * invoices, distributor mode alone distributor invoices, neither customer invoices. Summary opens
 * InvoiceSummaryActivity over the invoices listed; for customer invoices the secondary orders can
 * be invoiced through MultipleInvoiceSubmitDialog.
 */
public class InvoiceListFragment extends Fragment {

    /**
     * Read from the arguments, and also passed as Intent extras to InvoiceSummaryActivity.
     */
    public static final String DISTRIBUTOR_MODE_KEY = "DISTRIBUTOR_MODE";
    public static final String DEALER_MODE_KEY = "DEALER_MODE";

    private FragmentCustomerInvoiceListFilterBinding binding;
    private boolean distributorMode;
    private boolean dealerMode;
    private Calendar fromDate;
    private Calendar toDate;
    /**
     * Starts empty, so a summary opened before any response gets an empty list rather than null.
     */
    private List<? extends OrderBaseDTO> invoices = new ArrayList<>();
    private InvoiceListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_invoice_list_filter, container, false);
        // requireArguments throws when the fragment has no arguments; a missing mode key reads as
        // false.
        distributorMode = requireArguments().getBoolean(DISTRIBUTOR_MODE_KEY);
        dealerMode = requireArguments().getBoolean(DEALER_MODE_KEY);
        // Dates are set only on the first view of this fragment instance. A view recreated from
        // the back stack keeps the range picked before.
        if (fromDate == null) {
            fromDate = DateUtils.defaultFromDate(Calendar.getInstance());
            // Moves the default start to day 1 of the current month, giving the range from the
            // month's first day up to today.
            fromDate.set(Calendar.DAY_OF_MONTH, 1);
            toDate = DateUtils.defaultToDate(Calendar.getInstance());
        }
        binding.tvFromDate.setOnClickListener(v -> pickDate(true));
        binding.tvToDate.setOnClickListener(v -> pickDate(false));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before the first response there is no adapter. The typed text is applied when
                // the adapter arrives, in load().
                if (adapter != null) adapter.getFilter().filter(s);
            }
        });
        binding.btnSummary.setOnClickListener(v -> openSummary());
        // Creating invoices is offered only for customer invoices, the mode with neither flag set.
        binding.btnCreateInvoices.setVisibility(distributorMode || dealerMode ? View.GONE : View.VISIBLE);
        binding.btnCreateInvoices.setOnClickListener(v ->
                MultipleInvoiceSubmitDialog.newInstance().show(getChildFragmentManager(), "orders"));
        loadInvoices();
        return binding.getRoot();
    }

    private void pickDate(boolean from) {
        Calendar date = from ? fromDate : toDate;
        // The dialog opens on the date being changed. Its month is zero-based, as Calendar's is,
        // so the values pass between them unchanged.
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            // The picked day goes through the same defaultFromDate or defaultToDate as the initial
            // range, then the list is fetched again.
            if (from) fromDate = DateUtils.defaultFromDate(picked);
            else toDate = DateUtils.defaultToDate(picked);
            loadInvoices();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Only the two formatted dates go into the criteria; the search text is applied on the device,
     * not sent.
     */
    SearchCriteriaDTO criteria() {
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setFromDate(DateUtils.formatDate(fromDate));
        criteria.setToDate(DateUtils.formatDate(toDate));
        return criteria;
    }

    /** Lists the invoices of the kind and the dates anew. */
    void loadInvoices() {
        // The date labels are refreshed before each request, so they show the range being fetched.
        binding.tvFromDate.setText(getString(R.string.invoice_from_date, DateUtils.toDisplayDate(fromDate)));
        binding.tvToDate.setText(getString(R.string.invoice_to_date, DateUtils.toDisplayDate(toDate)));
        Retrofit retrofit = ApiClientProvider.getInstance(requireContext());
        InvoiceApi api = retrofit.create(InvoiceApi.class);
        // Both modes must be tested first; otherwise the dealerMode branch would take that case.
        if (dealerMode && distributorMode) {
            load(api.listDealerInvoices(criteria()), DealerInvoiceListResponse::getData);
        } else if (dealerMode) {
            load(api.listRetailerToDealerInvoices(criteria()), RetailerToDealerInvoiceListResponse::getData);
        } else if (distributorMode) {
            load(api.listDistributorInvoices(criteria()), DistributorInvoiceListResponse::getData);
        } else {
            load(retrofit.create(CustomerInvoiceApi.class).listCustomerInvoices(criteria()), CustomerInvoiceListResponse::getData);
        }
    }

    /**
     * Pulls the invoice list out of one response type, so load() can serve all four calls.
     */
    private interface Invoices<T> {
        List<? extends OrderBaseDTO> of(T response);
    }

    private <T extends BaseResponse> void load(Call<T> call, Invoices<T> invoicesOf) {
        // The callback is built with a Context here, not the activity.
        call.enqueue(new ResponseCallback<T>(requireContext()) {
            @Override
            public void onSuccess(Response<T> response) {
                // A response arriving after onDestroyView nulled the binding is dropped.
                if (binding == null) return;
                List<? extends OrderBaseDTO> list = response.body() == null ? null : invoicesOf.of(response.body());
                // A null body or null data gives an empty list, never null.
                invoices = list == null ? new ArrayList<>() : list;
                // Each load builds a new adapter, which drops any earlier filter, so the typed
                // text is applied again below.
                adapter = new InvoiceListAdapter(context, distributorMode, dealerMode, invoices);
                binding.lvInvoices.setAdapter(adapter);
                if (binding.etSearch.getText().length() > 0) adapter.getFilter().filter(binding.etSearch.getText());
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Keeps the invoices listed where the summary reads them and opens it. */
    private void openSummary() {
        // The list goes to preferences as JSON under INVOICE_LIST_KEY rather than into the Intent.
        // It holds every invoice loaded, whatever the search text hides on screen.
        PrefsHelper.putString(requireContext(), InvoiceSummaryActivity.INVOICE_LIST_KEY, new Gson().toJson(invoices));
        Intent intent = new Intent(requireContext(), InvoiceSummaryActivity.class)
                .putExtra(DISTRIBUTOR_MODE_KEY, distributorMode)
                .putExtra(DEALER_MODE_KEY, dealerMode)
                .putExtra(InvoiceSummaryActivity.FROM_DATE_KEY, DateUtils.formatDate(fromDate))
                .putExtra(InvoiceSummaryActivity.TO_DATE_KEY, DateUtils.formatDate(toDate));
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so load() can tell that the view is gone.
        binding = null;
    }

    @Override
    public void onResume() {
        // The cast requires the host activity to be a HomeActivity; any other host throws
        // ClassCastException.
        super.onResume();
        ((HomeActivity) requireActivity()).onFragmentResumed();
    }
}
