/*
 * Shows zero-sales figures grouped by market and lets the user drill down through markets, with a
 * breadcrumb trail. The market list and the trail live in a MarketSalesViewModel taken from the
 * parent fragment, while the date and filter form lives in an OrderFormViewModel scoped to this
 * fragment. Loads go through loadOrderVsDelivery into an OrderVsDeliveryLoader, whose onResult
 * callback stores the markets, and the observers then redraw them. Selecting a market appends a
 * crumb, clicking a crumb trims the trail back, and both set the form's region and reload with
 * dig-down. The info button opens ZeroInvoicedCustomerListFragment as a child dialog, which shares
 * this fragment's form, and the filter sheet signals through the validity flag of that form.
 */
package com.dalveno.generic.ui.customer;

import app.ui.customer.ZeroInvoicedFilterSheet;
import app.ui.customer.OrderFormData;
import app.ui.customer.OrderFormViewModel;
import app.ui.customer.MarketSalesViewModel;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.OrderVsDeliveryByUserRequest;
import com.dalveno.generic.dto.microservice.CustomerListFilterDto;
import com.dalveno.generic.dto.microservice.ZeroSalesInfoByMarketDto;

import app.util.DateUtils;
import app.util.ListUtils;
import app.util.UiHelper;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.StyledText;

import tour.TourDetail;

import ordervsdelivery.OrderVsDeliveryLoader;

import mapper.TourDetailMapper;

import x1.BreadCrumbListItemBinding;
import x1.ZeroSalesCustomerInfoListFragmentBinding;
import x1.ZeroSalesCustomerInfoListItemBinding;

public class ZeroSalesCustomerInfoListFragment extends Fragment implements PresenterEvent {
    //<editor-fold desc="Data members">
    private ZeroSalesCustomerInfoListFragmentBinding binding;
    private MarketSalesViewModel viewModel;
    private OrderFormViewModel sharedViewModel;
    private Context context;
    //</editor-fold>
    private boolean viewCreated;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = ZeroSalesCustomerInfoListFragmentBinding.inflate(inflater, container, false);
        // Lets LiveData expressions in the layout follow the view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
            @NonNull View view, @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // The markets and breadcrumbs survive recreation of this view because they belong to the
        // parent's view model. The form view model is scoped here, which is the scope that child
        // dialogs reach through requireParentFragment.
        viewModel = new ViewModelProvider(requireParentFragment()).get(MarketSalesViewModel.class);
        sharedViewModel = new ViewModelProvider(this).get(OrderFormViewModel.class);
        binding.setViewModel(viewModel);

        setupFilterButton();

        ensureFilter();
        // viewCreated survives view recreation, so the trail is seeded and data loaded only on the
        // first creation. Later views are redrawn from the replayed LiveData values.
        if (!viewCreated) initBreadCrumbs();

        observeViewModels();

        if (!viewCreated) {
            reloadData();
        }
        viewCreated = true;
    }

    private void setupFilterButton() {
        binding.filterButton.setOnClickListener(v->{
            onFilterClick(v);
        });
    }

    private void reloadData() {
        loadOrderVsDelivery(false);
    }

    private void observeViewModels() {
        observeMarkets(viewModel.getMarketSales());
        observeLoading(sharedViewModel.getValidity());
        observeBreadCrumbs(viewModel.getMarkets());
    }

    private void observeBreadCrumbs(LiveData<List<TourDetail>> breadCrumb) {
        breadCrumb.observe(getViewLifecycleOwner(), this::onBreadCrumbsUpdated);
    }

    private void observeLoading(LiveData<Boolean> isLoading) {
        isLoading.observe(getViewLifecycleOwner(), this::onFilterApplied);
    }

    private void observeMarkets(LiveData<List<ZeroSalesInfoByMarketDto>> markets) {
        markets.observe(getViewLifecycleOwner(), this::onMarketsUpdated);
    }

    private void onMarketsUpdated(List<ZeroSalesInfoByMarketDto> markets) {
        renderMarkets(markets);
    }

    private void onBreadCrumbsUpdated(List<TourDetail> breadCrumbs) {
        renderBreadCrumbs(breadCrumbs);
    }

    private void initBreadCrumbs() {
        List<TourDetail> breadCrumbs = new ArrayList<>();
        // A null entry stands for the home crumb. renderBreadCrumbs draws it as home, and
        // selecting it sets the region to null, which drops the market filter.
        breadCrumbs.add(null);
        viewModel.setSelected(breadCrumbs);
    }

    private void renderBreadCrumbs(List<TourDetail> breadCrumbs) {
        // Rebuilds the whole trail on each update. Every crumb except the last gets a separator,
        // and each click listener captures its position, the list size and the list.
        binding.breadCrumbContainer.removeAllViews();

        if (ListUtils.isNotEmpty(breadCrumbs)) {
            int last = breadCrumbs.size();
            int index = 0;

            for (TourDetail breadCrumb : breadCrumbs) {
                BreadCrumbListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bread_crumb_list_item, null, false);
                if (breadCrumb != null) {
                    binding.setLabel(breadCrumb.getName());
                } else {
                    binding.setIsHome(true);
                }

                if (index != breadCrumbs.size() - 1) {
                    binding.setShowSeparator(true);
                } else {
                    binding.setShowSeparator(false);
                }

                int position = index;
                binding.crumbView.setOnClickListener(v -> {
                    onBreadCrumbClick(breadCrumb, position, last, breadCrumbs, v);
                });

                this.binding.breadCrumbContainer.addView(binding.getRoot());
                index++;
            }
        }
    }

    private void onBreadCrumbClick(TourDetail breadCrumb, int index, int last, List<TourDetail> breadCrumbs, View v) {
        // Sets the region to the clicked crumb and trims only when it is not the last one. Either
        // way it reloads with dig-down. For example, with [home, A, B], clicking A (index 1, last
        // 3) trims the trail to [home, A].
        sharedViewModel.getForm().setRegion(breadCrumb);
        if (index < last - 1) {
            trimBreadCrumbs(index, breadCrumbs);
        }
        loadOrderVsDelivery(true);
    }

    private void trimBreadCrumbs(int index, List<TourDetail> breadCrumbs) {
        // Keeps the entries from index 0 through index, inclusive, and publishes them as a new
        // list.
        if (ListUtils.isNotEmpty(breadCrumbs)) {
            List<TourDetail> trimmed = new ArrayList<>();
            for (int i = 0; i <= index; i++) {
                trimmed.add(breadCrumbs.get(i));
            }
            viewModel.setSelected(trimmed);
        }
    }

    private void renderMarkets(List<ZeroSalesInfoByMarketDto> markets) {
        // Numbering counts only non-null markets, so [m1, null, m2] is shown as "1." and "2.".
        // Each market must have a non-null getMarket(), because its name is read.
        binding.marketContainer.removeAllViews();

        if (ListUtils.isNotEmpty(markets)) {
            int index = 1;

            for (ZeroSalesInfoByMarketDto market : markets) {
                if (market != null) {
                    ZeroSalesCustomerInfoListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zero_sales_customer_info_list_item, null, false);
                    String title = (index) + ". " + (market.getMarket().getName());
                    binding.setTitle(title);

                    SpannableStringBuilder usersText = buildUserText(market.getUsers());
                    binding.setUsersText(usersText.toString());
                    binding.usersView.setText(usersText);

                    SpannableStringBuilder distributorsText = buildDistributorText(market.getDistributors());
                    binding.setDistributorsText(distributorsText.toString());
                    binding.distributorsView.setText(distributorsText);

                    SpannableStringBuilder retailersText = buildRetailerCountText(market.getRetailerCount());
                    binding.retailersView.setText(retailersText);

                    binding.infoButton.setOnClickListener(v -> {
                        onMarketInfoClick(market, v);
                    });

                    binding.selectButton.setOnClickListener(v -> {
                        onMarketSelectClick(market, v);
                    });

                    this.binding.marketContainer.addView(binding.getRoot());
                    index++;
                }
            }
        }
    }

    private void onMarketSelectClick(ZeroSalesInfoByMarketDto market, View v) {
        // Turns the market into a TourDetail and pushes it onto the trail, which also triggers a
        // drill-down load.
        addBreadCrumb(TourDetailMapper.toTourDetail(market.getMarket()));
    }

    private void onMarketInfoClick(ZeroSalesInfoByMarketDto market, View v) {
        showCustomerDialog(market.getMarket());
    }

    private void showCustomerDialog(ZeroSalesInfoByMarketDto.Market market) {
        if (market != null) {
            // The child fragment manager makes this fragment the dialog's parent. That way the
            // dialog's requireParentFragment view model is this fragment's OrderFormViewModel, and
            // the market id goes in as its filter id.
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            DialogFragment newFragment = ZeroInvoicedCustomerListFragment.newInstance(market.getId());
            newFragment.setCancelable(true);
            newFragment.show(transaction, "tag");
        }
    }

    private SpannableStringBuilder buildDistributorText(List<ZeroSalesInfoByMarketDto.Distributor> distributors) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        // Starts with the distributor label, then adds each name with a comma after all but the
        // last index. A null entry is skipped but its newline is still added, so [X, null] yields
        // "X," followed by a newline.
        if (ListUtils.isNotEmpty(distributors)) {
            int last = distributors.size();

            result.append(UiHelper.buildStyledTexts(context,
                    new StyledText(context, R.string.distributor, R.color.colorTextBlack, false),
                    new StyledText(":", R.color.colorTextBlack, false)));

            for (int i = 0; i < last; i++) {
                ZeroSalesInfoByMarketDto.Distributor dto = distributors.get(i);
                if (dto != null) {
                    boolean showComma = i < last - 1;
                    result.append(UiHelper.buildStyledTexts(context,
                            new StyledText(dto.getName(), R.color.colorTextBlack, true),
                            new StyledText(showComma ? "," : "", R.color.colorTextBlack, showComma)));
                }
                if (i != distributors.size() - 1) {
                    result.append("\n");
                }
            }
        }
        return result;
    }

    private SpannableStringBuilder buildUserText(List<ZeroSalesInfoByMarketDto.User> users) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        // Adds one role-and-name pair per user, with a newline between positions. Null users are
        // skipped, but their separators remain.
        if (ListUtils.isNotEmpty(users)) {
            for (int i = 0; i < users.size(); i++) {
                ZeroSalesInfoByMarketDto.User user = users.get(i);
                if (user != null) {
                    result.append(UiHelper.buildStringPair(context, user.getRoleName(), user.getUserName(), true));
                }
                if (i != users.size() - 1) {
                    result.append("\n");
                }
            }
        }
        return result;
    }

    private SpannableStringBuilder buildRetailerCountText(int count) {
        SpannableStringBuilder result = new SpannableStringBuilder();

        // Puts the count on one line and the retailers label below it.
        result.append(UiHelper.buildStyledTexts(context,
                new StyledText(Integer.valueOf(count), R.color.colorTextBlack, true),
                new StyledText("\n"),
                new StyledText(context, R.string.common_retailers, R.color.colorTextBlack, false)));

        return result;
    }


    private void onFilterApplied(Boolean isDataApplied) {
        // The filter sheet raises validity to true. The fragment then reloads without dig-down,
        // resets the flag so each signal is handled once, and asks for the sub-markets of the
        // current region.
        if (ListUtils.isTrue(isDataApplied)) {
            loadOrderVsDelivery(false);
            sharedViewModel.setValidity(false);
            viewModel.loadSubMarkets(sharedViewModel.getForm().getRegion());
        }
    }

    private void onFilterClick(
            View sender
    ) {
        showFilterDialog();
    }

    private void showFilterDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Shown as a child dialog under the tag "filter".
        DialogFragment newFragment = ZeroInvoicedFilterSheet.newInstance();
        newFragment.show(transaction, "filter");
    }

    //<editor-fold desc="Load Order Vs Deliveries">
    private void loadOrderVsDelivery(boolean isDigDown) {
        OrderVsDeliveryByUserRequest request = new OrderVsDeliveryByUserRequest();
        request.setFromDate(DateUtils.formatDate(sharedViewModel.getForm().getStartDate()));
        request.setToDate(DateUtils.formatDate(sharedViewModel.getForm().getEndDate()));
        request.setDigDown(isDigDown);
        if (sharedViewModel.getForm().getRegion() != null && sharedViewModel.getForm().getRegion().getId() != null) {
            request.setMarketId(sharedViewModel.getForm().getRegion().getId());
        }
        // The loader reports back through onResult. The dig-down flag travels in the filter built
        // below.
        OrderVsDeliveryLoader loader = new OrderVsDeliveryLoader(context, this);
        loader.load(buildFilter(isDigDown));
    }

    /**
     * Mirrors the dialog's filter, except that the market comes from the form's region, no search
     * key is sent, and the dig-down flag is included.
     */
    private CustomerListFilterDto buildFilter(boolean isDigDown) {
        Calendar startDate = sharedViewModel.getForm().getStartDate();
        Calendar endDate = sharedViewModel.getForm().getEndDate();
        Long distributorId = sharedViewModel.getForm().getDistributor() != null ? sharedViewModel.getForm().getDistributor().getId() : null;
        Long marketId = sharedViewModel.getForm().getRegion() != null ? sharedViewModel.getForm().getRegion().getId() : null;
        Long productId = sharedViewModel.getForm().getRoute() != null ? sharedViewModel.getForm().getRoute().getProductId() : null;
        Long brandId = sharedViewModel.getForm().getTerritory() != null ? sharedViewModel.getForm().getTerritory().getBrandId() : null;
        Long productLineId = sharedViewModel.getForm().getMarket() != null ? sharedViewModel.getForm().getMarket().getProductLineId() : null;
        return new CustomerListFilterDto.Builder()
                .distributorId(distributorId)
                .marketIds(marketId == null ? null : Collections.singletonList(marketId))
                .productIds(productId == null ? null : Collections.singletonList(productId))
                .productLineIds(productLineId == null ? null : Collections.singletonList(productLineId))
                .brandIds(brandId == null ? null : Collections.singletonList(brandId))
                .fromDate(DateUtils.formatDate(startDate))
                .toDate(DateUtils.formatDate(endDate))
                .digDown(isDigDown)
                .build();
    }

    @Override
    public void onResult(ApiResult result) {
        if (result == null) {
            return;
        }
        if (ListUtils.isEqual(result.getKey(), OrderVsDeliveryLoader.RESULT_CODE)) {
            try {
                // An empty result clears the market list to null, which leaves the container
                // empty. It then throws to skip the cast, and the catch only logs the exception.
                if (result.getData() instanceof EmptyResult) {
                    viewModel.setMarketSales(null);
                    throw new Exception();
                }
                @SuppressWarnings("unchecked")
                List<ZeroSalesInfoByMarketDto> markets = (List<ZeroSalesInfoByMarketDto>) result.getData();
                viewModel.setMarketSales(markets);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //</editor-fold>

    private void addBreadCrumb(TourDetail breadCrumb) {
        // Selecting a market that is already on the trail does nothing.
        if (viewModel.isSelected(breadCrumb)) {
            return;
        }
        sharedViewModel.getForm().setRegion(breadCrumb);
        // If the trail has no value yet, a new list is started. In that case the trail has no home
        // crumb.
        List<TourDetail> breadCrumbs = viewModel.getMarkets().getValue();
        if (breadCrumbs == null) {
            breadCrumbs = new ArrayList<>();
        }
        breadCrumbs.add(breadCrumb);
        viewModel.setSelected(breadCrumbs);
        loadOrderVsDelivery(true);
    }

    private void ensureFilter() {
        // Creates a form whose start and end are both the current moment, stored in this
        // fragment's own view model. Child dialogs that call their own ensureFilter then find it
        // already present.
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
