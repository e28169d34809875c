/*
 * Shows, as a dialog, a paged and searchable list of customers with no invoices, filtered by the
 * id passed to newInstance and by the order form that the parent fragment holds in its
 * OrderFormViewModel. onViewCreated fills in a default form, reads the arguments, wires the search
 * box and list, starts observing, and then requests page 1. Each CustomerListLoader calls back
 * into onResult, which hands the rows to CustomerSearchViewModel. The customer list of that view
 * model feeds onPageLoaded, which builds up the list in CustomerListViewModel, and that list in
 * turn drives the adapter. The page and loadingPage fields tie the paging together: loadCustomers
 * resets page to 1, loadNextPage advances it, and onResult releases the loadingPage guard.
 */
package com.dalveno.generic.ui.customer;

import app.ui.customer.CustomerListViewModel;
import app.ui.customer.CustomerSearchViewModel;
import app.ui.customer.CustomerSelectionViewModel;
import app.ui.customer.OrderFormData;
import app.ui.customer.OrderFormViewModel;
import app.ui.customer.ZaltaRoViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import helper.PermissionChecker;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.microservice.CustomerListFilterDto;
import com.dalveno.generic.dto.microservice.ZeroInvoicedCustomerInfo;
import com.dalveno.generic.ui.HomeActivity;

import app.util.DateUtils;
import app.util.ListUtils;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.model.Permission;

import model.MenuItemData;

import customerlist.CustomerListLoader;

import x1.ZeroInvoicedCustomerListBinding;

public class ZeroInvoicedCustomerListFragment extends DialogFragment implements PresenterEvent {

    //<editor-fold desc="Data members">
    private final int requestCode = 45678;
    private CustomerSearchViewModel viewModel;
    private OrderFormViewModel sharedViewModel;
    private CustomerListViewModel pages;
    private CustomerSelectionViewModel selection;
    /**
     * The one-based page last requested. onPageLoaded and onResult check it to tell a fresh first
     * page from an appended one.
     */
    private int page = 1;
    /**
     * Set by loadNextPage and cleared in onResult, so that at most one next-page request is in
     * flight. loadCustomers does not touch it.
     */
    private boolean loadingPage;
    private ZeroInvoicedCustomerListBinding binding;
    private Context context;
    private CustomerAdapter adapter;
    private Long customerId;
    //</editor-fold>
    private boolean viewCreated;

    /**
     * customerId must not be null, because Bundle.putLong takes a primitive and unboxing a null
     * throws NullPointerException.
     */
    public static ZeroInvoicedCustomerListFragment newInstance(Long customerId) {
        ZeroInvoicedCustomerListFragment me = new ZeroInvoicedCustomerListFragment();
        Bundle args = new Bundle();
        args.putLong("ID_KEY", customerId);
        me.setArguments(args);
        return me;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        binding = ZeroInvoicedCustomerListBinding.inflate(inflater, container, false);
        // The host must be an AppCompatActivity with a support action bar, or the cast or
        // requireNonNull throws.
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding once the view is gone, so this fragment holds no destroyed views.
        // After this point, any callback that touches binding would hit null.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // onStart runs after onViewCreated, so this 95% width replaces the MATCH_PARENT set
            // there. For example, on a 1080-pixel-wide screen the width is (int)(1080 * 0.95) =
            // 1026.
            int width = (int) (requireContext().getResources().getDisplayMetrics().widthPixels * 0.95);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(CustomerSearchViewModel.class);
        // Scoped to the parent fragment, so this dialog reads and writes the same order form as
        // its host. requireParentFragment throws if the dialog is shown without a parent fragment.
        sharedViewModel = new ViewModelProvider(requireParentFragment()).get(OrderFormViewModel.class);
        pages = new ViewModelProvider(this).get(CustomerListViewModel.class);
        selection = new ViewModelProvider(this).get(CustomerSelectionViewModel.class);
        new ViewModelProvider(this).get(ZaltaRoViewModel.class);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        // The order matters. ensureFilter must come first because buildFilter dereferences
        // getForm(), and readArguments must run before the first load so that customerId is part
        // of the filter.
        ensureFilter();
        readArguments();
        setupSearch();
        setupRecyclerView();
        observeData();

        loadCustomers(true);

        viewCreated = true;
    }

    private void setupSearch() {
        // Open SearchView when clicked
        binding.searchView.setOnClickListener(this::onSearchClick);
        binding.searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Only a submitted query triggers a search, since onQueryTextChange does
                        // nothing. Returning false lets SearchView carry out its default submit
                        // action.
                        viewModel.search(query);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        return false;
                    }
                });
    }

    private void onSearchClick(View view) {
        // Expand the SearchView manually
        binding.searchView.setIconified(false);
        // Show keyboard
        binding.searchView.requestFocus();
        // Opens the soft keyboard on the field that now holds focus.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.searchView.findFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void setupRecyclerView() {
        // A row tap opens the details screen, the add-order button starts the order flow, and
        // reaching the end of the list asks for the next page.
        adapter = new CustomerAdapter(this.context, this::openDetails);
        adapter.setOnAddOrderClickListener(this::addOrder);
        adapter.setOnEndReachedListener(this::loadNextPage);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this.context, layoutManager.getOrientation()
        );
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    private void observeData() {
        // Every observer is bound to the view lifecycle, so none of them fires after
        // onDestroyView.
        viewModel.getCustomers().observe(getViewLifecycleOwner(), this::onPageLoaded);
        observeCustomers(pages.getCustomers());
        observeSearchKey(viewModel.getQuery());
        observeLoading(sharedViewModel.getValidity());
    }

    private void observeCustomers(LiveData<List<CustomerDTO>> getCustomers) {
        getCustomers.observe(getViewLifecycleOwner(), this::onListChanged);
    }

    private void observeSearchKey(LiveData<String> searchKey) {
        searchKey.observe(getViewLifecycleOwner(), this::onSearchChanged);
    }

    private void observeLoading(LiveData<Boolean> isLoading) {
        isLoading.observe(getViewLifecycleOwner(), this::onRefreshChanged);
    }

    private void onListChanged(List<CustomerDTO> customers) {
        // Shows the empty view whenever ListUtils.isEmpty reports the merged list as empty. The
        // adapter is updated in either case.
        binding.emptyView.setVisibility(ListUtils.isEmpty(customers) ? View.VISIBLE : View.GONE);
        updateAdapter(customers);

    }

    private void onPageLoaded(List<CustomerDTO> customers) {
        // A first page replaces whatever was accumulated. Any later page is merged into the
        // existing rows.
        if (page == 1) pages.clearCustomers();
        pages.mergeCustomers(customers);
    }

    /**
     * LiveData replays its current value to a new observer, so if a query is already set this runs
     * once during observeData. It shows the loading view and restarts from page 1 without forcing
     * a refresh.
     */
    private void onSearchChanged(String keyword) {
        selection.setSearchText(keyword);
        binding.loadingView.setVisibility(View.VISIBLE);
        loadCustomers(false);
    }

    private void onRefreshChanged(Boolean refresh) {
        // Acts only on true: it forces a reload and then resets validity to false, so each signal
        // is used once and the false that follows is ignored.
        if (refresh) {
            loadCustomers(true);
            sharedViewModel.setValidity(false);
        }
    }

    private void updateAdapter(List<CustomerDTO> customers) {
        // The adapter receives the invoice dates from the search view model together with the
        // customers.
        adapter.setItems(customers, viewModel.getInvoiceDates());
    }

    private void loadCustomers(boolean forceRefresh) {
        CustomerListLoader loader = new CustomerListLoader(this.context, this);
        loader.setForceRefresh(forceRefresh);
        // The assignment resets the page field to 1 and also passes that value to the loader.
        loader.setPage(page = 1);
        loader.load(buildFilter());
    }

    private void loadNextPage(boolean endReached) {
        if (loadingPage) return;
        loadingPage = true;
        CustomerListLoader loader = new CustomerListLoader(this.context, this);
        // The pre-increment both advances the field and requests the new page. For example, after
        // page 1 this asks for page 2.
        loader.setPage(++page);
        loader.load(buildFilter());
    }

    /**
     * Every optional field of the form becomes either a single-element list or null, and an empty
     * search key becomes null. The id from the arguments goes in as the only market id.
     */
    private CustomerListFilterDto buildFilter() {
        String searchKey = viewModel.getQuery().getValue();
        Calendar startDate = sharedViewModel.getForm().getStartDate();
        Calendar endDate = sharedViewModel.getForm().getEndDate();
        Long distributorId = sharedViewModel.getForm().getDistributor() != null ? sharedViewModel.getForm().getDistributor().getId() : null;
        Long productId = sharedViewModel.getForm().getRoute() != null ? sharedViewModel.getForm().getRoute().getProductId() : null;
        Long brandId = sharedViewModel.getForm().getTerritory() != null ? sharedViewModel.getForm().getTerritory().getBrandId() : null;
        Long productLineId = sharedViewModel.getForm().getMarket() != null ? sharedViewModel.getForm().getMarket().getProductLineId() : null;
        return new CustomerListFilterDto.Builder()
                .searchKey(ListUtils.isEmpty(searchKey) ? null : searchKey)
                .fromDate(DateUtils.formatDate(startDate))
                .toDate(DateUtils.formatDate(endDate))
                .distributorId(distributorId)
                .marketIds(customerId == null ? null : Collections.singletonList(customerId))
                .productIds(productId == null ? null : Collections.singletonList(productId))
                .productLineIds(productLineId == null ? null : Collections.singletonList(productLineId))
                .brandIds(brandId == null ? null : Collections.singletonList(brandId))
                .build();
    }

    private void openDetails(CustomerDTO customer) {
        Intent intent = new Intent(context, CustomerDetailsActivity.class);
        intent.putExtra("CUSTOMER_DETAILS_KEY", customer);
        // Started for a result, so the details screen can send back a REFRESH command.
        startActivityForResult(intent, requestCode);
    }

    private void addOrder(CustomerDTO customer) {
        int destination;
        // The first permission that matches picks the destination, in this order: selling-price
        // product list, then RTM product list, then the cart.
        if (PermissionChecker.hasPermission(this.context, Permission.SECONDARY_ORDER_SELLING_PRICE_CREATE_ORDER)) {
            destination = R.id.dest_akij_order_product_list;
        } else if (PermissionChecker.hasPermission(this.context, Permission.SECONDARY_ORDER_TP_NO_DISCOUNT_CREATE_ORDER)) {
            destination = R.id.dest_rtm_order_product_list;
        } else {
            // the cart is opened whatever this check returns
            PermissionChecker.hasPermission(this.context, Permission.SECONDARY_ORDER_TP_DISCOUNT_CREATE_ORDER);
            destination = R.id.dest_cart;
        }
        // HomeActivity receives a MenuItemData under MIDDLEWARE_BUNDLE, with AS_MIDDLEWARE set.
        // The MenuItemData carries the destination and a bundle holding the customer and
        // IS_PRIMARY false.
        Intent intent = new Intent(this.context, HomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CUSTOMER_DETAILS_KEY", customer);
        bundle.putBoolean("IS_PRIMARY", false);
        MenuItemData itemData = new MenuItemData(
                R.string.customer_menu_add_order,
                R.drawable.ic_order_add,
                destination,
                bundle);
        Bundle extras = new Bundle();
        extras.putBoolean("AS_MIDDLEWARE", true);
        extras.putSerializable("MIDDLEWARE_BUNDLE", itemData);
        intent.putExtras(extras);
        this.context.startActivity(intent);
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // getLong returns 0 when the key is missing. So whenever arguments exist, customerId
            // is non-null and buildFilter always adds a market filter.
            customerId = args.getLong("ID_KEY");
        }
    }

    @Override
    public void onResult(ApiResult result) {
        if (result == null) {
            return;
        }
        if (ListUtils.isEqual(result.getKey(), CustomerListLoader.RESULT_CODE)) {
            // Cleared before anything else, so the next page can be requested even when this
            // result turns out empty or fails.
            loadingPage = false;
            try {
                // On an empty result, the code hides the loader and clears the list if this was
                // page 1. It then throws to skip the cast below, and the catch only logs the
                // exception.
                if (result.getData() instanceof EmptyResult) {
                    binding.loadingView.setVisibility(View.GONE);
                    if (page == 1) pages.clearCustomers();
                    throw new Exception();
                }
                @SuppressWarnings("unchecked")
                List<ZeroInvoicedCustomerInfo> customers = (List<ZeroInvoicedCustomerInfo>) result.getData();
                binding.loadingView.setVisibility(View.GONE);
                // Marks the end of the data when a page comes back short. For example, if
                // PAGE_SIZE were 20, a page of 13 rows would set last to true.
                adapter.setLast(customers.size() < CustomerListLoader.PAGE_SIZE);
                viewModel.loadZeroInvoiced(customers);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 with force only for this fragment's own request, with RESULT_OK and
        // a COMMAND extra equal to REFRESH.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && (data != null)) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                String command = extras.getString("COMMAND");
                if (ListUtils.isEqual(command, "REFRESH")) {
                    loadCustomers(true);
                }
            }
        }
    }

    private void ensureFilter() {
        // When the parent has no form yet, this creates one whose start and end are both the
        // current moment. Because the view model is the parent's, the default is stored there.
        if (sharedViewModel.getForm() == null) {
            OrderFormData filter = new OrderFormData();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            filter.setStartDate(startDate);
            filter.setEndDate(endDate);
            sharedViewModel.setForm(filter);
        }
    }
}
