/*
 * Shows order against delivery figures per brand for a date range, with a filter dialog to change
 * the range. On the first view creation it fills in a default range and sends a BrandOrderApi
 * request. The response comes back through onApiResult and is stored in a view model shared with
 * the parent fragment, whose LiveData observer then redraws the rows and totals. A refresh flag in
 * the filter view model triggers a new request with the current range.
 */
package app.route.planner;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.OrderVsDeliveryByBrandDto;
import com.dalveno.generic.dto.OrderVsDeliveryByBrandRequest;

import app.util.AmountFormatter;
import app.util.DateUtils;
import app.util.ListUtils;

import app.api.BrandOrderApi;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;

import java.util.Calendar;
import java.util.List;

import x1.OrderVsDeliveryByBrandFragmentBinding;
import x1.OrderVsDeliveryListItemBinding;

/**
 * Order Vs Delivery By Brand Fragment
 */
public class OrderVsDeliveryByBrandFragment extends Fragment implements PresenterEvent {
    private Context context;
    private OrderVsDeliveryByBrandFragmentBinding binding;
    private OrderVsDeliveryByBrandViewModel viewModel;
    /**
     * Scoped to this fragment, while viewModel is scoped to the parent fragment, so the parent
     * keeps the loaded rows and the filter range belongs to this fragment alone.
     */
    private OrderVsDeliveryFilterViewModel filterViewModel;
    /**
     * Stays true across view recreation of the same fragment instance, so the initial request runs
     * once; after that the observers replay the stored rows.
     */
    private boolean initialized;

    private void initFilterDefaults() {
        // Fills the range only when none exists, so a range chosen earlier survives view
        // recreation; both ends are taken from the current time.
        if (filterViewModel.getFilter() == null) {
            OrderVsDeliveryFilter orderVsDeliveryFilter = new OrderVsDeliveryFilter();
            orderVsDeliveryFilter.setFromDate(DateUtils.defaultFromDate(Calendar.getInstance()));
            orderVsDeliveryFilter.setToDate(Calendar.getInstance());
            filterViewModel.setFilter(orderVsDeliveryFilter);
        }
    }

    private void setupClickListeners() {
        binding.filterButton.setOnClickListener(this::onFilterClick);
    }

    private void onFragmentStart() {
        requestOrderData();
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    private void onRefreshSignal(Boolean refresh) {
        // Resetting the flag after the request stops LiveData from replaying true to a newly
        // registered observer and firing the request a second time.
        if (ListUtils.isTrue(refresh)) {
            requestOrderData();
            filterViewModel.setRefreshSignal(false);
        }
    }

    private void onDataChanged(
            List<OrderVsDeliveryByBrandDto> brandDtos) {
        populateBrandList(brandDtos);
    }

    private void populateBrandList(List<OrderVsDeliveryByBrandDto> dataList) {
        // The rows are rebuilt from scratch on every change, so no rows from a previous range
        // remain in the container.
        binding.listContainer.removeAllViews();

        double totalOrderValue = 0.0;
        double totalDeliveryValue = 0.0;
        double totalOrderTp = 0.0;
        double totalDeliveryTp = 0.0;

        if (ListUtils.isNotEmpty(dataList)) {
            // Starts at 1 and advances only for non-null entries, so the numbering stays
            // contiguous when nulls are skipped.
            int index = 1;
            for (OrderVsDeliveryByBrandDto data : dataList) {
                if (data == null) {
                    continue;
                }
                OrderVsDeliveryListItemBinding itemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.order_vs_delivery_list_item, null, false);

                itemBinding.setTitle(index++ + ". " + data.getBrand().getName());
                itemBinding.setOrderUnit(data.getOrderUnit());
                // Each per-row figure is truncated toward zero before it reaches the binding.
                itemBinding.setOrderTp((int) data.getOrderTp());
                itemBinding.setOrderValue((int) data.getOrderValue());
                itemBinding.setDeliveryUnit(data.getDeliveryUnit());
                itemBinding.setDeliveryTp((int) data.getDeliveryTp());
                itemBinding.setDeliveryValue((int) data.getDeliveryValue());

                // total
                totalOrderValue += data.getOrderValue();
                // Totals add the unrounded doubles and are truncated only when formatted; e.g. two
                // rows of 10.6 display 10 and 10 but a total of 21.
                totalDeliveryValue += data.getDeliveryValue();
                totalOrderTp += data.getOrderTp();
                totalDeliveryTp += data.getDeliveryTp();

                binding.listContainer.addView(itemBinding.getRoot());

            }
        }

        // set totals
        binding.setTotalOrderValue(AmountFormatter.format((int)totalOrderValue));
        // A null or empty list reaches here with every total still at 0.0, so the footer shows
        // formatted zeros.
        binding.setTotalOrderTp(AmountFormatter.format((int)totalOrderTp));
        binding.setTotalDeliveryValue(AmountFormatter.format((int)totalDeliveryValue));
        binding.setTotalDeliveryTp(AmountFormatter.format((int)totalDeliveryTp));
    }

    private void requestOrderData() {
        OrderVsDeliveryByBrandRequest request = new OrderVsDeliveryByBrandRequest();
        // Reads the filter set by initFilterDefaults or the dialog; this fragment is passed as the
        // listener, so the response arrives in onApiResult.
        request.setFromDate(DateUtils.formatDate(filterViewModel.getFilter().getFromDate()));
        request.setToDate(DateUtils.formatDate(filterViewModel.getFilter().getToDate()));
        new BrandOrderApi(context, this).execute(request);
    }

    private void showFilterDialog() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The dialog is shown through the child fragment manager, so it is attached to this
        // fragment rather than to the activity.
        DialogFragment dialogFragment = OrderVsDeliveryFilterDialog.newInstance();
        dialogFragment.show(transaction, "filter");
    }

    private void observeViewModels() {
        observeData(viewModel.getOrders());
        observeRefresh(filterViewModel.getRefreshSignal());
    }

    private void observeRefresh(LiveData<Boolean> refreshSignal) {
        refreshSignal.observe(getViewLifecycleOwner(), this::onRefreshSignal);
    }

    private void observeData(LiveData<List<OrderVsDeliveryByBrandDto>> ordersLiveData) {
        ordersLiveData.observe(getViewLifecycleOwner(), this::onDataChanged);
    }

    @Override
    public void onResult(ApiResult result) {
        if (result == null) {
            return;
        }
        // Only responses carrying BrandOrderApi's request code are handled here.
        if (ListUtils.isEqual(result.getKey(), BrandOrderApi.REQUEST_CODE)) {
            try {
                // An EmptyResult is routed into the catch, which clears the stored rows, so none of
                // the former range stay; a payload that is not a List fails the cast likewise.
                if (result.getData() instanceof EmptyResult) { throw new Exception(); }

                @SuppressWarnings("unchecked")
                List<OrderVsDeliveryByBrandDto> dataList = (List<OrderVsDeliveryByBrandDto>) result.getData();
                viewModel.setOrders(dataList);

            } catch (Exception e) {
                e.printStackTrace();
                viewModel.setOrders(null);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OrderVsDeliveryByBrandFragmentBinding.inflate(inflater, container, false);
        // Lets the layout's bindings to the view model follow this view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireParentFragment throws IllegalStateException unless this fragment is hosted as a
        // child fragment.
        viewModel = new ViewModelProvider(requireParentFragment()).get(OrderVsDeliveryByBrandViewModel.class);
        filterViewModel = new ViewModelProvider(this).get(OrderVsDeliveryFilterViewModel.class);

        binding.setViewModel(viewModel);

        // Must come before observeViewModels and onFragmentStart, because requestOrderData reads
        // the filter and would fail on a null filter.
        initFilterDefaults();

        setupClickListeners();

        observeViewModels();

        if (!initialized) {
            onFragmentStart();
        }
        initialized = true;
    }
}
