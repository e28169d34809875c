/*
 * Bottom sheet that edits the filter for a zero-invoiced customer list: date range, distributor,
 * brand, product, region spinner and a market fragment. On creation its own OrderDetailViewModel
 * is seeded with the form held by the parent fragment's OrderFormViewModel. Every control then
 * writes into the OrderFormData object that this view model holds, creating an empty one first
 * when none exists. Apply pushes that object back to the parent and marks it valid, while cancel
 * only dismisses. Distributor and region spinners are rebuilt by LiveData observers, whereas brand
 * and product lists are read at the moment their selection dialogs open.
 */
package app.ui.customer;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.ListUtils;
import app.util.UiHelper;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.ui.distributor.DistributorListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.SelectionItem;

import app.ui.MarketSelectionFragment;

import app.entity.Customer;
import app.entity.Market;
import app.entity.Route;
import app.entity.Territory;
import tour.TourDetail;

import app.mapper.RouteSelectionMapper;
import app.mapper.TerritorySelectionMapper;

import x1.ZeroInvoicedCustomerListBottomSheetFilterDialogFragmentBinding;

import dialog.SelectionDialogFragment;

public class ZeroInvoicedFilterSheet extends BottomSheetDialogFragment {

    /**
     * Parent fragment's view model; it receives the edited form and the validity flag on apply.
     */
    private OrderFormViewModel parentViewModel;

    /**
     * This sheet's own view model. Its filter LiveData holds the OrderFormData being edited, and
     * its lists feed the spinners and the selectors.
     */
    private OrderDetailViewModel viewModel;
    /**
     * Saved in onAttach and used for adapters, intents and dialogs.
     */
    private Context context;

    private ZeroInvoicedCustomerListBottomSheetFilterDialogFragmentBinding binding;

    /**
     * Called from onActivityCreated after the binding and view model exist; every handler reads
     * the view model, so this must not run earlier.
     */
    private void bindClickListeners() {
        binding.layoutButtons.btnCancel.setOnClickListener(this::onCancelClicked);
        binding.layoutButtons.btnApply.setOnClickListener(this::onApplyClicked);

        binding.layoutDates.tvFromDate.setOnClickListener(this::onFromDateClicked);
        binding.layoutDates.tvToDate.setOnClickListener(this::onToDateClicked);

        binding.tvDistributor.setOnClickListener(this::onDistributorClicked);
        binding.btnClearDistributor.setOnClickListener(this::onDistributorClearClicked);

        binding.tvBrand.setOnClickListener(this::onBrandClicked);
        binding.btnClearBrand.setOnClickListener(this::onBrandClearClicked);

        binding.tvProduct.setOnClickListener(this::onProductClicked);
        binding.btnClearProduct.setOnClickListener(this::onProductClearClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Reads the view model's current filter, which may still be null if nothing was set; setForm
     * receives it as is, and setValidity(true) follows.
     */
    private void onApplyClicked(View view) {
        parentViewModel.setForm(viewModel.getFilter().getValue());
        parentViewModel.setValidity(true);
        dismiss();
    }

    /**
     * The from and to labels share openDatePicker; the clicked view's id decides which date is
     * read and later written.
     */
    private void onFromDateClicked(View view) {
        openDatePicker(view.getId());
    }

    private void onToDateClicked(View view) {
        openDatePicker(view.getId());
    }

    private void onDistributorClicked(View view) {
        openDistributorList();
    }

    private void onDistributorClearClicked(View view) {
        clearDistributor();
    }

    private void onBrandClicked(View view) {
        openBrandSelector();
    }

    private void onBrandClearClicked(View view) {
        clearBrand();
    }

    private void onProductClicked(View view) {
        openProductSelector();
    }

    private void onProductClearClicked(View view) {
        clearProduct();
    }

    /**
     * Request code 1012 ties this launch to the check in onActivityResult; SELECT_ONLY is passed
     * as true to the list screen.
     */
    private void openDistributorList() {
        Intent i = new Intent(context, DistributorListActivity.class);
        i.putExtra("SELECT_ONLY", true);
        startActivityForResult(i, 1012);
    }

    /**
     * Clears only the distributor chosen through the list screen; the spinner's customer field is
     * left alone. Does nothing when no filter exists yet.
     */
    private void clearDistributor() {
        OrderFormData formData = viewModel.getFilter().getValue();
        if(formData!=null) {
            formData.setDistributor(null);
        }
    }

    /**
     * The brand choice lives in the territory field of the form data.
     */
    private void clearBrand() {
        OrderFormData formData = viewModel.getFilter().getValue();
        if(formData!=null) {
            formData.setTerritory(null);
        }
    }

    /**
     * The product choice lives in the route field of the form data.
     */
    private void clearProduct() {
        OrderFormData formData = viewModel.getFilter().getValue();
        if(formData!=null) {
            formData.setRoute(null);
        }
    }

    /**
     * The list itself is not used here. openBrandSelector reads the current territory list when
     * the selector opens.
     */
    private static void onBrandsChanged(List<Territory> brands) {

    }

    /**
     * Does nothing with the route list; openProductSelector reads getRouteList().getValue() when
     * its dialog opens.
     */
    private static void onProductsChanged(List<Route> products) {

    }

    /**
     * Creates an empty filter first so the region can always be stored; outside code reaches it
     * through applyExternalSelection.
     */
    private void applyRegion(TourDetail selectedRegion) {
        if(viewModel.getFilter().getValue()==null) viewModel.setFilter(new OrderFormData());
        viewModel.getFilter().getValue().setRegion(selectedRegion);
    }

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment ZeroInvoicedFilterSheet.
     */

    public static ZeroInvoicedFilterSheet newInstance() {
        ZeroInvoicedFilterSheet fragment = new ZeroInvoicedFilterSheet();

        return fragment;
    }

    /**
     * Runs on each distributor list emission. A null placeholder is inserted at index 0 of the
     * passed list unless one is already there, so a repeated emission of the same list is not
     * prefixed twice. That slot shows the please-select text and selects a null customer. Names
     * and ids are built in list order, so spinner positions index straight into the list.
     */
    private void populateDistributorSpinner(List<Customer> distributors) {
        if (distributors == null) distributors = new ArrayList<>();
        if ((distributors.isEmpty()) || (distributors.get(0) != null))
            distributors.add(0, null); // add null value at 0 index
        int selectedIndex = 0;
        List<Long> distributorIdList = new ArrayList<>();
        List<String> distributorNameList = new ArrayList<>();
        for (Customer cd : distributors) {
            String name;
            if (cd == null) {
                distributorIdList.add(null);
                name = getResources().getString(R.string.common_please_select);
            } else {
                distributorIdList.add(cd.getId());
                name = cd.getName();
            }
            distributorNameList.add(name);
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                context, android.R.layout.simple_spinner_dropdown_item, distributorNameList);
        binding.spDistributor.setAdapter(spinnerArrayAdapter);
        // A size of 2 means exactly one real distributor after the placeholder, for example [null,
        // A], which is then preselected at index 1; a customer already in the filter overrides
        // this.
        if (distributors.size() == 2) {
            selectedIndex = 1;
        }
        OrderFormData orderFormData = viewModel.getFilter().getValue();
        if(orderFormData==null) viewModel.setFilter(orderFormData = new OrderFormData());
        if (orderFormData.getCustomer() != null) {
            selectedIndex = UiHelper.indexOfId(distributorIdList, orderFormData.getCustomer().getId());
        }
        binding.spDistributor.setSelection(selectedIndex);
        // The listener writes into the form data captured here, the one the view model holds.
        OrderFormData finalOrderFormData = orderFormData;
        List<Customer> finalDistributors = distributors;
        binding.spDistributor.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> adapterView, View view, int position, long id) {
                        // Position 0 yields the placeholder null and so clears the customer.
                        Customer cd = finalDistributors.get(position);
                        finalOrderFormData.setCustomer(cd);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {}
                });
    }

    /**
     * The market fragment starts with the current filter's market, or null when there is no
     * filter.
     */
    private void showMarketFragment() {
        OrderFormData formData = viewModel.getFilter().getValue();
        MarketSelectionFragment marketFragment = MarketSelectionFragment.newInstance(formData!=null?formData.getRegion():null);
        FragmentTransaction fm = getChildFragmentManager().beginTransaction();
        fm.replace(R.id.market_fragment_container, marketFragment);
        fm.commit();
        marketFragment.setListener(new SyncEventListener(this));
    }

    /**
     * Follows the same pattern as populateDistributorSpinner for markets: a null placeholder at
     * index 0, a single real market preselected, and a market already in the filter chosen by id.
     */
    private void populateRegionSpinner(List<Market> regions) {
        if (regions == null) regions = new ArrayList<>();
        if ((regions.isEmpty()) || (regions.get(0) != null)) regions.add(0, null); // add null value at 0 index
        int selectedIndex = 0;
        List<Long> regionIdList = new ArrayList<>();
        List<String> regionNameList = new ArrayList<>();
        for (Market cd : regions) {
            String name;
            if (cd == null) {
                regionIdList.add(null);
                name = getResources().getString(R.string.common_please_select);
            } else {
                regionIdList.add(cd.getId());
                name = cd.getName();
            }
            regionNameList.add(name);
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                context, android.R.layout.simple_spinner_dropdown_item, regionNameList);
        binding.spRegion.setAdapter(spinnerArrayAdapter);
        if(regions.size()==2) selectedIndex =1;
        OrderFormData formData = viewModel.getFilter().getValue();
        if(formData==null) viewModel.setFilter(formData = new OrderFormData());
        if(formData.getMarket() != null) {
            selectedIndex = UiHelper.indexOfId(regionIdList,
                    formData.getMarket().getId());
        }
        binding.spRegion.setSelection(selectedIndex);
        OrderFormData finalFormData = formData;
        List<Market> finalRegions = regions;
        binding.spRegion.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent, View view, int position, long id) {
                        // The spinner writes the market field, while the market fragment and
                        // applyRegion work with the region field; the two are kept separately.
                        Market selectedRegion =  finalRegions.get(position);
                        finalFormData.setMarket(selectedRegion);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {}
                });
    }

    /**
     * Only the first selected item is used, even though the dialog allows several. A null or empty
     * selection leaves the route unchanged.
     */
    private static void applyProductSelection(OrderFormData formData, List<SelectionItem> items, int requestCode) {
        if (ListUtils.isNotEmpty(items)) {
            formData.setRoute(RouteSelectionMapper.fromSelectionItem(items.get(0)));
        }
    }

    /**
     * Only the first selected item is used. A null or empty selection leaves the territory
     * unchanged.
     */
    private static void applyBrandSelection(OrderFormData formData, List<SelectionItem> items, int requestCode) {
        if (ListUtils.isNotEmpty(items)) {
            formData.setTerritory(TerritorySelectionMapper.fromSelectionItem(items.get(0)));
        }
    }

    /**
     * Starts the picker from the stored start or end date. With no filter, or with a view other
     * than the two date labels, date stays null and showDatePickerDialog falls back to today.
     */
    private void openDatePicker(int viewId) {
        Calendar date = null;
        if(viewModel.getFilter().getValue()!=null) {
            if (viewId == binding.layoutDates.tvFromDate.getId()) {
                date = viewModel.getFilter().getValue().getStartDate();
            } else if (viewId == binding.layoutDates.tvToDate.getId()) {
                date = viewModel.getFilter().getValue().getEndDate();
            }
        }
        showDatePickerDialog(viewId, date);
    }

    private void setupMarketFragment() {
        showMarketFragment();
    }

    /**
     * Registers all four observers against the view lifecycle, so they stop with the view.
     * Distributors and markets rebuild their spinners, and brands and products are ignored.
     */
    private void observeViewModel() {
        observeDistributors(viewModel.getCustomerList());
        observeRegions(viewModel.getMarketList());
        observeBrands(viewModel.getTerritoryList());
        observeProducts(viewModel.getRouteList());
    }

    private void observeDistributors(LiveData<List<Customer>> distributors) {
        distributors.observe(getViewLifecycleOwner(), this::populateDistributorSpinner);
    }

    private void observeProducts(LiveData<List<Route>> data) {
        data.observe(getViewLifecycleOwner(), ZeroInvoicedFilterSheet::onProductsChanged);
    }

    private void observeRegions(LiveData<List<Market>> regions) {
        regions.observe(getViewLifecycleOwner(), this::populateRegionSpinner);
    }

    private void observeBrands(LiveData<List<Territory>> data) {
        data.observe(getViewLifecycleOwner(), ZeroInvoicedFilterSheet::onBrandsChanged);
    }

    private void showDatePickerDialog(int viewId, Calendar date) {
        // DatePicker's monthOfYear is zero-based like Calendar.MONTH, so it is set unchanged, and
        // the time of day stays the moment the date was picked. The filter is created here if it
        // is still null, since the dialog stays open after the check made when it opened.
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(Calendar.YEAR, year);
                newDate.set(Calendar.MONTH, monthOfYear);
                newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if(viewModel.getFilter().getValue()==null) viewModel.setFilter(new OrderFormData());
                if (viewId == binding.layoutDates.tvFromDate.getId()) {
                    viewModel.getFilter().getValue().setStartDate(newDate);
                } else if (viewId == binding.layoutDates.tvToDate.getId()) {
                    viewModel.getFilter().getValue().setEndDate(newDate);
                }
            }
        };


        // Today is the starting date when the field has none yet.
        if(date == null) date = Calendar.getInstance();
        DatePickerDialog pickerDialog = new DatePickerDialog(context, dateSetListener,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        pickerDialog.show();
    }

    /**
     * The dialog receives the full item list and the given preselection, and the listener is set
     * right after show is called.
     */
    private void showFilterDialog(String tag, boolean multiSelect,
                                  List<SelectionItem> items, List<SelectionItem> selectedItems, SelectionDialogFragment.SelectionListener listener) {
        FragmentTransaction fm = getChildFragmentManager().beginTransaction();
        SelectionDialogFragment filterDialog =
                SelectionDialogFragment.newInstance(items, selectedItems, multiSelect);
        filterDialog.show(fm, tag);
        filterDialog.setListener(listener);
    }

    /**
     * Opens a multi-select dialog over the current route list with no preselection. The filter is
     * created first, so the lambda always captures a non-null object.
     */
    private void openProductSelector() {

        OrderFormData formData = viewModel.getFilter().getValue();
        List<Route> items = viewModel.getRouteList().getValue();
        if(formData==null) viewModel.setFilter(formData = new OrderFormData());
        final OrderFormData finalFormData = formData;

        showFilterDialog(
                "product",
                true,
                RouteSelectionMapper.toSelectionItems(items),
                null,
                (requestedProduct, fragmentCode) -> applyProductSelection(finalFormData, requestedProduct, fragmentCode));
    }

    /**
     * Works like openProductSelector but over the territory list, storing the pick through
     * applyBrandSelection.
     */
    private void openBrandSelector() {

        OrderFormData formData = viewModel.getFilter().getValue();
        List<Territory> items = viewModel.getTerritoryList().getValue();
        if(formData==null) viewModel.setFilter(formData = new OrderFormData());
        final OrderFormData finalFormData = formData;

        showFilterDialog(
                "brand",
                true,
                TerritorySelectionMapper.toSelectionItems(items),
                null,
                (requestedBrand, fragmentCode) -> applyBrandSelection(finalFormData, requestedBrand, fragmentCode));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

       viewModel = new ViewModelProvider(this).get(OrderDetailViewModel.class);

        // Start from the filter held by the parent fragment's view model
        parentViewModel = new ViewModelProvider(requireParentFragment()).get( OrderFormViewModel.class);
        viewModel.setFilter(parentViewModel.getForm());

        binding.setViewModel(viewModel);
        bindClickListeners();
        observeViewModel();

        setupMarketFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the distributor list launch with RESULT_OK is handled. A missing intent or missing
        // extras leave the filter as is, but a bundle without the key yields null from
        // getSerializable and so clears the distributor.
        if ((requestCode == 1012)
                && (resultCode == Activity.RESULT_OK)) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    DistributorDTO selectedDistributor =
                            (DistributorDTO)
                                    extras.getSerializable(
                                            "DISTRIBUTOR_DETAILS_KEY");
                    OrderFormData formData = viewModel.getFilter().getValue();
                    if(formData==null) viewModel.setFilter(formData = new OrderFormData());
                    formData.setDistributor(selectedDistributor);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.zero_invoiced_customer_list_bottom_sheet_filter_dialog_fragment,
                        container,
                        false);
        // Lets LiveData expressions in the layout update while this fragment is alive.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    /**
     * Static entry that sets the region on the given sheet, creating that sheet's filter if
     * needed.
     */
    public static void applyExternalSelection(ZeroInvoicedFilterSheet filterSheet, TourDetail selectedRegion) {
        filterSheet.applyRegion(selectedRegion);
    }
}
