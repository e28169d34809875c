/*
 * Lists retailer returns for the current filter. A default filter is built once, and loadReturns
 * sends its dates and optional ids to the list request. The reply goes into
 * RetailerReturnListViewModel, whose observer feeds the adapter. The ReturnsModule dialog reads
 * the filter through getFilter and hands back a new one through applyFilter, which reloads the
 * list. Add passes the filter's market, if any, on to the add form.
 */
package retailer.returns;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.response.RetailerReturnListResponse;
import com.dalveno.generic.ui.HomeActivity;

import java.util.Calendar;

import app.api.RetailerReturnApi;
import app.core.ApiClientProvider;
import app.presenter.ResponseCallback;
import app.util.DateUtils;
import retrofit2.Response;

/**
 * The retailer returns of the filter's market and dates (the last 30 days of all markets at
 * first). Filter opens ReturnsModule over the list; Add opens the return form; a row opens the
 * return's details.
 */
public class RetailerReturnListFragment extends Fragment {

    /** Argument of the add form: the market whose customers it offers. */
    public static final String MARKET_ID_KEY = "MARKET_ID_KEY";

    /**
     * Holds the loading flag and the returned rows, which the adapter observes.
     */
    private RetailerReturnListViewModel viewModel;
    /**
     * Lives on the fragment, not the view, so it survives a rebuilt view; the filter dialog
     * replaces it.
     */
    private RetailerReturnFilter filter;
    private TextView filterText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.retailer_return_list_fragment, container, false);
        // Only the first view creation builds the default filter.
        if (filter == null) {
            filter = new RetailerReturnFilter();
            Calendar from = DateUtils.defaultFromDate(Calendar.getInstance());
            // Calendar.add moves into earlier months when needed, so the start date is 30 days
            // before today even early in a month.
            from.add(Calendar.DAY_OF_MONTH, -30);
            filter.setFromDate(from);
            filter.setToDate(DateUtils.defaultToDate(Calendar.getInstance()));
        }
        viewModel = new ViewModelProvider(this).get(RetailerReturnListViewModel.class);
        RetailerReturnListAdapter adapter = new RetailerReturnListAdapter(requireContext());
        RecyclerView list = root.findViewById(R.id.rv_returns);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Each new result replaces the adapter's rows.
        viewModel.getReturns().observe(getViewLifecycleOwner(), adapter::setReturns);
        filterText = root.findViewById(R.id.tv_filter);
        // Shown through the child fragment manager, so the dialog's requireParentFragment is this
        // list.
        root.findViewById(R.id.btn_filter).setOnClickListener(v ->
                ReturnsModule.newInstance().show(getChildFragmentManager(), "filter"));
        root.findViewById(R.id.btn_add).setOnClickListener(this::openAddForm);
        loadReturns();
        return root;
    }

    /**
     * Returns the live object; the dialog copies it before editing.
     */
    public RetailerReturnFilter getFilter() {
        return filter;
    }

    /** Takes the filter the filter screen applied and lists the returns for it. */
    public void applyFilter(RetailerReturnFilter filter) {
        // The dialog's copy becomes this fragment's filter.
        this.filter = filter;
        loadReturns();
    }

    private void openAddForm(View view) {
        Bundle args = new Bundle();
        // Without a market the key is left out, and the add form asks for customers with a null
        // market.
        if (filter.getMarket() != null) args.putLong(MARKET_ID_KEY, filter.getMarket().getId());
        Navigation.findNavController(view).navigate(R.id.dest_retailer_return_add, args);
    }

    private void loadReturns() {
        // The summary shows "all markets" text when no market is set.
        filterText.setText(getString(R.string.retailer_return_filter_summary,
                filter.getMarket() == null ? getString(R.string.market_selection_all) : filter.getMarket().getName(),
                DateUtils.toDisplayDate(filter.getFromDate()), DateUtils.toDisplayDate(filter.getToDate())));
        // The loading flag is set back to false in both outcomes of the request.
        viewModel.setLoading(true);
        // Absent filter parts are sent as null ids; the dates are always sent, formatted by
        // DateUtils.
        ApiClientProvider.getMicroserviceService(requireContext()).create(RetailerReturnApi.class)
                .listRetailerReturns(DateUtils.formatDate(filter.getFromDate()), DateUtils.formatDate(filter.getToDate()),
                        filter.getMarket() == null ? null : filter.getMarket().getId(),
                        filter.getDistributor() == null ? null : filter.getDistributor().getId(),
                        filter.getCustomer() == null ? null : filter.getCustomer().getId())
                .enqueue(new ResponseCallback<RetailerReturnListResponse>(requireContext()) {
                    @Override
                    public void onSuccess(Response<RetailerReturnListResponse> response) {
                        viewModel.setLoading(false);
                        // An empty reply sets the rows to null.
                        viewModel.setReturns(response.body() == null ? null : response.body().getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        viewModel.setLoading(false);
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).onFragmentResumed();
    }
}
