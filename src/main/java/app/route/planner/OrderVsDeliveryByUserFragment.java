/*
 * Shows order against delivery figures per market for a date range and lets the user dig down
 * through a market hierarchy shown as a bread-crumb trail. The route plan in
 * RoutePlanSelectionViewModel holds the date range and the selected tour. fetchUserOrders builds a
 * UserOrderApi request from that plan, onApiResult stores the returned rows in a view model shared
 * with the parent fragment, and observers redraw the rows and the trail. Tapping a market appends
 * it to the trail and digs down, tapping a crumb selects it and cuts the trail back to it, and
 * confirming the date sheet reloads the rows and rebuilds the trail from the selected tour's
 * children.
 */
package app.route.planner;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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
import com.dalveno.generic.dto.OrderVsDeliveryByUserDto;
import com.dalveno.generic.dto.OrderVsDeliveryByUserRequest;

import app.util.AmountFormatter;
import app.util.DateUtils;
import app.util.ListUtils;

import app.api.UserOrderApi;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import tour.TourDetail;

import app.tour.TourHelper;

import x1.BreadCrumbListItemBinding;
import x1.OrderVsDeliveryByUserFragmentBinding;
import x1.OrderVsDeliveryUserTabItemBinding;

/**
 * Order Vs Delivery By User Fragment
 */
public class OrderVsDeliveryByUserFragment extends Fragment implements PresenterEvent {
    private Context context;
    private OrderVsDeliveryByUserFragmentBinding binding;
    private OrderVsDeliveryByUserViewModel viewModel;
    /**
     * Scoped to this fragment, while viewModel comes from the parent fragment, so the route plan
     * belongs to this fragment alone.
     */
    private RoutePlanSelectionViewModel filterViewModel;
    private boolean initialized;

    private void initBreadCrumbRoot() {
        // Guarded by initialized, so a recreated view keeps the existing route plan and any
        // selected tour instead of resetting to today.
        if (!initialized) {
            RoutePlan routePlan = new RoutePlan();
            // DEFAULT DATE
            routePlan.setFromDate(DateUtils.defaultFromDate(Calendar.getInstance()));
            routePlan.setToDate(Calendar.getInstance());

            filterViewModel.setRoutePlan(routePlan);
        }
    }

    private void setupClickListeners() {
        binding.filterButton.setOnClickListener(this::onFilterClick);
    }

    private void loadUserOrders() {
        fetchUserOrders(false);
    }

    private void resetBreadCrumbs() {
        // The null entry stands for the root crumb: populateBreadCrumbs draws it as the root, and
        // the view model leaves it out of the selected ids.
        List<TourDetail> breadCrumbRoot = new ArrayList<>();
        breadCrumbRoot.add(null);
        viewModel.setBreadCrumbs(breadCrumbRoot);
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    private void onRefreshSignal(Boolean refresh) {
        // Reloads without dig-down, clears the confirmed flag so a replay to a new observer does
        // not reload again, then replaces the trail with the root followed by the selected tour's
        // children.
        if (ListUtils.isTrue(refresh)) {
            fetchUserOrders(false);
            filterViewModel.setConfirmed(false);
            viewModel.addChildren(filterViewModel.getRoutePlan().getSelectedTour());
        }
    }

    private void onUserDataChanged(List<OrderVsDeliveryByUserDto> userDtos) {
        populateUserRows(userDtos);
    }

    private void onBreadCrumbsChanged(List<TourDetail> breadCrumbsData) {
            populateBreadCrumbs(breadCrumbsData);
    }

    private void onBreadCrumbClick(TourDetail data, int index, int totalCount, List<TourDetail> breadCrumbs, View view) {
        // make selected
        filterViewModel.getRoutePlan().setSelectedTour(data);
        // if not last item
        if (index < totalCount - 1) {
            // Keeps crumbs 0 through index; e.g. with trail [root, A, B] and A tapped, 1 < 2 so
            // the trail becomes [root, A]. Tapping the last crumb leaves the trail as it is, and
            // either way the request is sent with dig-down set.
            truncateBreadCrumbs(index, breadCrumbs);
        }
        // search api
        fetchUserOrders(true);
    }

    private void onMarketInfoClick(OrderVsDeliveryByUserDto userDto, View view) {
        // Opens a dialog for the row's market together with the current route plan.
        showMarketDetail(userDto.getMarket());
    }

    private void onMarketClick(OrderVsDeliveryByUserDto userDto, View view) {
        OrderVsDeliveryByUserDto.MarketDto marketDto = userDto.getMarket();
        // Converts the row's market into a tour entry so it can join the trail and become the
        // selected tour.
        TourDetail tour = TourHelper.toTourDetail(marketDto);
        selectMarket(tour);
    }

    private void populateBreadCrumbs(List<TourDetail> dataList) {
        binding.breadCrumbContainer.removeAllViews();
        if (ListUtils.isNotEmpty(dataList)) {
            int index = 0;
            // Captured together with dataList by every crumb's click handler, so a tap works on
            // the trail as it was when it was drawn.
            final int totalCount = dataList.size();

            for (TourDetail data : dataList) {
                BreadCrumbListItemBinding itemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.bread_crumb_list_item, null, false);

                if (data != null) {
                    itemBinding.setLabel(data.getName());
                } else {
                    // A null entry gets no name and is drawn as the root crumb.
                    itemBinding.setIsHome(true);
                }
                // separator
                if (index != dataList.size() - 1) {
                    // Every crumb but the last shows a separator after it.
                    itemBinding.setShowSeparator(true);
                } else {
                    itemBinding.setShowSeparator(false);
                }
                // click
                final int tmpIndex = index; // to help enclose the increment index value
                itemBinding.crumbView.setOnClickListener(view -> onBreadCrumbClick(data, tmpIndex, totalCount, dataList, view));
                binding.breadCrumbContainer.addView(itemBinding.getRoot());
                index++;
            }
        }
    }

    private void populateUserRows(List<OrderVsDeliveryByUserDto> dataList) {
        binding.listContainer.removeAllViews();

        double totalOrderValue = 0.0;
        double totalDeliveryValue = 0.0;
        double totalOrderTp = 0.0;
        double totalDeliveryTp = 0.0;

        if (ListUtils.isNotEmpty(dataList)) {
            // Advances only for non-null rows, so the numbering stays contiguous when nulls are
            // skipped.
            int index = 1;
            for (OrderVsDeliveryByUserDto data : dataList) {
                if (data == null) {
                    continue;
                }
                OrderVsDeliveryUserTabItemBinding itemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.order_vs_delivery_user_tab_item, null, false);

                itemBinding.setTitle(index + ". " + data.getMarket().getName());
                itemBinding.setUsers(joinUserNames(data.getUsers()));
                itemBinding.setDistributors(joinDistributorNames(data.getDistributors()));
                // Each figure is truncated toward zero before it is formatted.
                itemBinding.setOrderItemPrice(AmountFormatter.format((int)data.getOrderItemPrice()));
                itemBinding.setOrderValue(AmountFormatter.format((int)data.getOrderValue()));
                itemBinding.setDeliveryItemPrice(AmountFormatter.format((int)data.getDeliveryItemPrice()));
                itemBinding.setDeliveryValue(AmountFormatter.format((int)data.getDeliveryValue()));

                // total
                totalOrderValue += data.getOrderValue();
                // Totals sum the raw doubles and are truncated only at display, so rows of 10.6
                // and 10.6 show 10 and 10 but total 21; the item-price sums feed the Tp totals.
                totalDeliveryValue += data.getDeliveryValue();
                totalOrderTp += data.getOrderItemPrice();
                totalDeliveryTp += data.getDeliveryItemPrice();

                // Both buttons capture this row's dto, so their taps act on the market shown in
                // that row.
                itemBinding.marketInfoButton.setOnClickListener(view -> onMarketInfoClick(data, view));
                itemBinding.marketButton.setOnClickListener(view -> onMarketClick(data, view));
                binding.listContainer.addView(itemBinding.getRoot());
                index++;

            }
        }

        // set totals
        binding.setTotalOrderValue(AmountFormatter.format((int)totalOrderValue));
        // With a null or empty list every total is still zero when it is formatted.
        binding.setTotalOrderTp(AmountFormatter.format((int)totalOrderTp));
        binding.setTotalDeliveryValue(AmountFormatter.format((int)totalDeliveryValue));
        binding.setTotalDeliveryTp(AmountFormatter.format((int)totalDeliveryTp));
    }

    private void truncateBreadCrumbs(int currentIndex, List<TourDetail> breadCrumbs) {
        // currentIndex must be a valid index into breadCrumbs; setBreadCrumbs then rebuilds the
        // selected ids from the shorter trail.
        if (ListUtils.isNotEmpty(breadCrumbs)) {
            final List<TourDetail> truncatedBreadCrumbs = new ArrayList<>();
            for (int i = 0; i <= currentIndex; i++) {
                truncatedBreadCrumbs.add(breadCrumbs.get(i));
            }
            viewModel.setBreadCrumbs(truncatedBreadCrumbs);
        }
    }

    private void fetchUserOrders(boolean preventRootSearch) {
        OrderVsDeliveryByUserRequest request = new OrderVsDeliveryByUserRequest();
        // The route plan must already exist, which initBreadCrumbRoot ensures on the first view
        // creation.
        request.setFromDate(DateUtils.formatDate(filterViewModel.getRoutePlan().getFromDate()));
        request.setToDate(DateUtils.formatDate(filterViewModel.getRoutePlan().getToDate()));
        // True for a tap on a market or crumb, false for the initial load and for a reload after
        // the date sheet is confirmed.
        request.setDigDown(preventRootSearch);
        // When there is no selected tour with an id, the request goes out with no market id.
        if (filterViewModel.getRoutePlan().getSelectedTour() != null
                && filterViewModel.getRoutePlan().getSelectedTour().getId() != null) {
            request.setMarketId(filterViewModel.getRoutePlan().getSelectedTour().getId());
        }
        // This fragment is passed as the listener, so the response arrives in onApiResult.
        new UserOrderApi(context, this).execute(request);
    }

    private void showMarketDetail(OrderVsDeliveryByUserDto.MarketDto marketDto) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The dialog receives the route plan object itself, so it works with the same date range
        // and selection as this fragment.
        DialogFragment dialogFragment = MarketDetailDialog.newInstance(marketDto,
                filterViewModel.getRoutePlan());
        dialogFragment.show(transaction, "tag");
    }

    private void showFilterDialog() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Hosted by the child fragment manager, so the sheet is tied to this fragment.
        DialogFragment dialogFragment = RoutePlanDateSheet.newInstance();
        dialogFragment.show(transaction, "filter");
    }

    private void observeViewModels() {
        observeUserData(viewModel.getUserOrders());
        // The confirmed flag doubles as the refresh signal handled by onRefreshSignal.
        observeRefresh(filterViewModel.getConfirmed());
        observeBreadCrumbs(viewModel.getBreadCrumbs());
    }

    private void observeBreadCrumbs(LiveData<List<TourDetail>> breadCrumbsLiveData) {
        breadCrumbsLiveData.observe(getViewLifecycleOwner(), this::onBreadCrumbsChanged);
    }

    private void observeRefresh(LiveData<Boolean> refreshSignal) {
        refreshSignal.observe(getViewLifecycleOwner(), this::onRefreshSignal);
    }

    private void observeUserData(LiveData<List<OrderVsDeliveryByUserDto>> usersLiveData) {
        usersLiveData.observe(getViewLifecycleOwner(), this::onUserDataChanged);
    }

    /**
     * Concatenates the distributor names separated by commas
     *
     * @param users the items for concatenation
     * @return the string
     */
    private String joinDistributorNames(List<OrderVsDeliveryByUserDto.DistributorDto> users) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (ListUtils.isNotEmpty(users)) {
            // A separator follows every position but the last, null entries included, so [A, null,
            // C] becomes "A, , C".
            for (int i = 0; i < users.size(); i++) {
                OrderVsDeliveryByUserDto.DistributorDto user = users.get(i);
                if (user != null) {
                    spannableStringBuilder.append(user.getName());
                }
                if (i != users.size() - 1) {
                    spannableStringBuilder.append(", ");
                }
            }
        }
        return spannableStringBuilder.toString();
    }

    /**
     * Concatenates the users as "role : name", one per line
     *
     * @param users the items for concatenation
     * @return the string
     */
    private String joinUserNames(List<OrderVsDeliveryByUserDto.UserDto> users) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (ListUtils.isNotEmpty(users)) {
            // Each non-null user becomes "role : name", with a newline between positions; e.g. two
            // users give "R1 : N1\nR2 : N2".
            for (int i = 0; i < users.size(); i++) {
                OrderVsDeliveryByUserDto.UserDto user = users.get(i);
                if (user != null) {
                    spannableStringBuilder.append(user.getRoleName()).append(" : ").append(user.getUserName());
                }
                if (i != users.size() - 1) {
                    spannableStringBuilder.append("\n");
                }
            }
        }
        return spannableStringBuilder.toString();
    }

    private void selectMarket(TourDetail data) {
        // A market already in the trail is ignored, so tapping it again neither duplicates the
        // crumb nor repeats the request.
        if (viewModel.isSelected(data)) {
            return;
        }
        filterViewModel.getRoutePlan().setSelectedTour(data);

        // Appends to the list the LiveData already holds and sets it back, so observers are
        // notified and the selected ids are rebuilt; when there is no trail yet a new list is
        // started.
        List<TourDetail> breadCrumbs = viewModel.getBreadCrumbs().getValue();
        if (breadCrumbs == null) {
            breadCrumbs = new ArrayList<>();
        }

        breadCrumbs.add(data);
        viewModel.setBreadCrumbs(breadCrumbs);

        fetchUserOrders(true);
    }

    @Override
    public void onResult(ApiResult result) {
        if (result == null) {
            return;
        }
        // Only UserOrderApi responses are handled; an EmptyResult is routed into the catch, which
        // clears the displayed rows, so none of the former selection stay.
        if (ListUtils.isEqual(result.getKey(), UserOrderApi.REQUEST_CODE)) {
            try {
                if (result.getData() instanceof EmptyResult) { throw new Exception(); }

                List<OrderVsDeliveryByUserDto> userDtos = (List<OrderVsDeliveryByUserDto>) result.getData();
                viewModel.setUserOrders(userDtos);
            } catch (Exception e) {
                e.printStackTrace();
                viewModel.setUserOrders(null);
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
        binding = OrderVsDeliveryByUserFragmentBinding.inflate(inflater, container, false);
        // Lets the layout's bindings to the view model follow this view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireParentFragment throws unless this fragment is hosted as a child fragment; taking
        // the parent's scope keeps the loaded rows across this fragment's view recreation.
        viewModel = new ViewModelProvider(requireParentFragment()).get(OrderVsDeliveryByUserViewModel.class);
        filterViewModel = new ViewModelProvider(this).get(RoutePlanSelectionViewModel.class);

        binding.setViewModel(viewModel);

        setupClickListeners();

        // Must run before observeViewModels and loadUserOrders, because both lead to code that
        // reads the route plan.
        initBreadCrumbRoot();

        // Runs on every view creation, so each new view starts with only the root crumb.
        resetBreadCrumbs();

        observeViewModels();

        // Only the first view creation sends a request; later creations rely on the observers
        // replaying the stored rows.
        if (!initialized) {
            loadUserOrders();
        }
        initialized = true;
    }
}
