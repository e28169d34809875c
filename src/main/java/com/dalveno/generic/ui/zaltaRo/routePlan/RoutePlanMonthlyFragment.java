/*
 * Shows a month of route plan days, lets the user add markets to an editable day and remove a
 * market, and keeps the list in step with server replies. Presenters fetch, update and delete, and
 * report back through onResult, which writes the route plan into the view model; that LiveData's
 * observer calls prepareDayList, and the days LiveData feeds the adapter. Adding goes from a day
 * tap to a selection dialog, into the selectedMarkets LiveData, then through validation to an
 * update holding all of that date's market ids; the new details are staged and merged only after a
 * successful reply. Removal starts from a long press, which stores the detail's ids and date, and
 * either deletes by id or resends the day's ids without that market. Applying the filter in the
 * activity-scoped FilterViewModel refetches the plan for the chosen date.
 */
package com.dalveno.generic.ui.zaltaRo.routePlan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import helper.CurrentUserProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;
import com.dalveno.generic.dto.microservice.RoutePlanListDto;
import com.dalveno.generic.dto.microservice.UpdateRoutePlanForOneDateRequestDto;
import com.dalveno.generic.response.DeleteSingleZaltaRoResponseData;
import com.dalveno.generic.ui.HomeActivity;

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

import model.CalendarDay;
import model.SelectionItem;

import x1.MarketActionDialogBinding;
import x1.RoutePlanMonthlyFragmentBinding;

import app.route.monthly.FilterViewModel;
import app.route.monthly.MonthlyFilterDialog;
import app.route.monthly.MonthlyZaltaRoViewModel;

import zaltaro.DeleteZaltaRoPresenter;
import zaltaro.UpdateRoutePlanPresenter;

import monthlyplan.MonthlyRoutePlanPresenter;

import dialog.SelectionDialogFragment;

import tour.TourDetail;

public class RoutePlanMonthlyFragment extends Fragment implements PresenterEvent {

    /**
     * Set at the end of onActivityCreated, so if that runs again on the same instance, the date
     * reset and initial fetch are skipped.
     */
    private boolean initialized = false;
    private MonthlyZaltaRoViewModel viewModel;
    private FilterViewModel sharedViewModel;
    /**
     * Holds only the market action dialog; onResult dismisses it after a delete reply, so it must
     * have been shown by a long press first.
     */
    private AlertDialog dialog;
    /**
     * Kept from onAttach and handed to the presenters, the adapter, toasts and dialogs.
     */
    private Context context;
    private RoutePlanMonthlyFragmentBinding binding;
    private RoutePlanMonthlyAdapter adapter;

    // region CTR
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
    // endregion

    // region LIFE CYCLE
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view is not attached here because the fragment manager attaches it. The view's
        // lifecycle owner lets layout bindings follow LiveData while this view lives.
        binding = DataBindingUtil.inflate(inflater, R.layout.route_plan_monthly_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        if(getActivity() != null) {
            // Requires an AppCompatActivity host with an action bar; requireNonNull throws if the
            // bar is missing.
            Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The day-list model is scoped to this fragment; the filter model is scoped to the
        // activity, so anything else in that activity gets the same instance.
        viewModel = new ViewModelProvider(this).get(MonthlyZaltaRoViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FilterViewModel.class);

        binding.setViewModel(viewModel);
        // Called before any observer is attached.
        viewModel.prepareDayList();

        // updateDayList ignores values while adapter is null, so setupRecyclerView must run before
        // the first days value is delivered.
        initCurrentDate();
        setupListeners();
        fetchInitialData();
        observeViewModel();
        setupRecyclerView();

        initialized = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).onFragmentResumed();
    }
    // endregion

    // region MENU
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.route_plan_monthly_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        // Other items are reported as not handled here.
        return false;
    }
    // endregion

    // region CLICK HANDLER
    private void onFilterClick(View view) {
        showFilterDialog();
    }

    private void onDayClick(CalendarDay calendarDay) {
        // The stored day is read later by validateAndSubmit and buildZaltaRoDetails, when the
        // selection comes back.
        viewModel.setSelectedDay(calendarDay);
        // The listener only posts the chosen markets into LiveData; validation and sending happen
        // in onSelectedMarketsChanged.
        showMarketAddDialog(viewModel.getMarketItems(), this::onMarketsSelected);
    }

    private void onMarketLongClick(MonthlyZaltaRoDetails item) {
        // Delete captures this id; a null id, as on details merged locally after an add, routes
        // removal through the day update instead of a delete by id.
        showMarketDetailDialog(item.getId());
        // These ids are read only when Delete is pressed. removeZaltaRoDetail uses them to find
        // the row to drop.
        viewModel.setSelectedZaltaRoId(item.getId());
        viewModel.setSelectedMarketId(item.getMarket().getId());
        // removeSelectedMarket sends the pressed market's own day, not the day tapped last.
        viewModel.setSelectedDay(new CalendarDay(DateUtils.toCalendar(item.getTourDate())));
    }

    private void onDialogDismiss(View view) {
        dialog.dismiss();
    }

    /**
     * A saved row is deleted by id; otherwise delete mode is set before the update, so onResult
     * treats the reply as a removal rather than an add.
     */
    private void onDeleteClick(Long id, View view) {
        if(id != null) {
            deleteZaltaRo(id);
        } else {
            viewModel.setDeleteMode(true);
            removeSelectedMarket();
        }
    }
    // endregion

    // region OBSERVABLE HANDLER
    private void onMarketsSelected(List<SelectionItem> markets, int marketLevelId) {
        // Writing this LiveData fires onSelectedMarketsChanged, which does the validation and
        // submission.
        viewModel.setSelectedMarkets(markets);
    }

    private void onFlagChanged(Boolean flag) {
        // Acts only on true and then writes false, so the fetch runs once per apply; the false
        // write fires this observer again, and it does nothing.
        if(ListUtils.isTrue(flag)) {
            viewModel.setCalendar(sharedViewModel.getSelectedDate());
            fetchMonthlyZaltaRo();
            sharedViewModel.setApplyTrigger(false);
        }
    }

    private void onDayListChanged(List<CalendarDay> calendarDays) {
        updateDayList(calendarDays);
    }

    private static void onMarketsChanged(List<TourDetail> markets) { }

    private void onRoutePlanChanged(RoutePlanListDto routePlanListDto) {
        // Any new route plan value rebuilds the day list.
        viewModel.prepareDayList();
    }

    private void onSelectedMarketsChanged(List<SelectionItem> markets) {
        if(markets != null) {
            // The null reset makes the observer skip the value; otherwise the last list, handed
            // again to a new observer after the view is recreated, would be submitted twice.
            validateAndSubmit(markets);
            viewModel.setSelectedMarkets(null);
        }
    }
    // endregion

    // region HELPER
    private void setupRecyclerView(){
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, layoutManager.getOrientation());
        binding.rvRoutePlan.setLayoutManager(layoutManager);
        binding.rvRoutePlan.addItemDecoration(dividerItemDecoration);
        adapter = new RoutePlanMonthlyAdapter(context);
        adapter.setDayClickListener(this::onDayClick);
        adapter.setMarketLongClickListener(this::onMarketLongClick);
        binding.rvRoutePlan.setAdapter(adapter);
    }

    /**
     * New ids come first, then the day's existing ones, e.g. picks 7 and 9 on a day with 3 send
     * [7, 9, 3]. Details are built only for the new ids and are staged until the reply.
     */
    private void updateRoutePlanMarkets(List<SelectionItem> selectedMarkets, List<Long> previousMarketIds){
        CalendarDay currentCalendarDay = viewModel.getSelectedDay();
        if(currentCalendarDay == null) return;
        Calendar currentCalendar = currentCalendarDay.getCalendar();
        if(currentCalendar == null) return;

        UpdateRoutePlanForOneDateRequestDto dto = new UpdateRoutePlanForOneDateRequestDto();
        dto.setDate(DateUtils.formatDate(currentCalendar));
        List<Long> marketIds = new ArrayList<>();
        List<MonthlyZaltaRoDetails> details = new ArrayList<>();
        for (SelectionItem selectedMarket : selectedMarkets){
            // The details carry no id, and lack a market when the view model cannot find the id.
            MonthlyZaltaRoDetails detail = buildZaltaRoDetails(selectedMarket.getId());
            if(detail != null){
                details.add(detail);
            }
            marketIds.add(selectedMarket.getId());
        }
        if(ListUtils.isNotEmpty(previousMarketIds)){
            marketIds.addAll(previousMarketIds);
        }
        viewModel.setNewDetailsList(details);

        dto.setMarketIds(marketIds);
        new UpdateRoutePlanPresenter(context, this).update(dto);
    }

    private void deleteZaltaRo(Long id){
        new DeleteZaltaRoPresenter(context, this).delete(id);
    }

    private void fetchMonthlyZaltaRo(){
        // Fetches for the current user and the month held in the view model's calendar.
        new MonthlyRoutePlanPresenter(context, this).fetch(
                CurrentUserProvider.getCurrentUserId(context),
                viewModel.getCalendar().getValue()
        );
    }

    private void validateAndSubmit(List<SelectionItem> markets){
        CalendarDay calendarDay = viewModel.getSelectedDay();
        if(calendarDay == null) return;
        Calendar currentCalendar = calendarDay.getCalendar();
        if(currentCalendar == null) return;

        // The day of the month picks a row by index, so row n-1 must hold day n.
        int dayOfMonth = currentCalendar.get(Calendar.DAY_OF_MONTH);
        List<Long> previousMarketIds = getMarketIdsForDay(dayOfMonth);

        if(isValidSelection(markets, previousMarketIds)){
            updateRoutePlanMarkets(markets, previousMarketIds);
        }
    }

    /**
     * Appends the staged details to the current plan and sets it back, which fires
     * onRoutePlanChanged and rebuilds the days.
     */
    private void addToRoutePlanList(){
        List<MonthlyZaltaRoDetails> details = viewModel.getNewDetailsList();

        RoutePlanListDto routePlanListDto = viewModel.getRoutePlanList().getValue();
        if(routePlanListDto == null){
            routePlanListDto = new RoutePlanListDto();
        }
        List<MonthlyZaltaRoDetails> mainDetails = routePlanListDto.getDetailsList();
        if(mainDetails == null){
            mainDetails = new ArrayList<>();
        }
        if(details != null){
            mainDetails.addAll(details);
        }
        routePlanListDto.setDetailsList(mainDetails);
        viewModel.setRoutePlanList(routePlanListDto);
    }

    /**
     * Matches the first detail by saved id, or by market id when the detail has no id, e.g. an
     * unsaved detail for market 9 matches selected market 9. The shrunken list is set back, which
     * rebuilds the days.
     */
    private void removeZaltaRoDetail(){
        RoutePlanListDto routePlanListDto = viewModel.getRoutePlanList().getValue();
        if(routePlanListDto == null){
            routePlanListDto = new RoutePlanListDto();
        }
        List<MonthlyZaltaRoDetails> details = routePlanListDto.getDetailsList();
        MonthlyZaltaRoDetails zaltaRoDetail = null;
        for (MonthlyZaltaRoDetails detail: details){
            if(detail.getId() != null){
                if(detail.getId().equals(viewModel.getSelectedZaltaRoId())){
                    zaltaRoDetail = detail;
                    break;
                }
            } else {
                if(detail.getMarket().getId().equals(viewModel.getSelectedMarketId())){
                    zaltaRoDetail = detail;
                    break;
                }
            }
        }
        if(zaltaRoDetail != null){
            details.remove(zaltaRoDetail);
        }
        routePlanListDto.setDetailsList(details);
        viewModel.setRoutePlanList(routePlanListDto);
    }
    // endregion

    // region DIALOG
    private void showMarketAddDialog(List<SelectionItem> markets, SelectionDialogFragment.SelectionListener listener){
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        SelectionDialogFragment dialog = SelectionDialogFragment.newInstance(markets, null, false);
        dialog.show(transaction, "marketAdd");
        dialog.setListener(listener);
    }

    private void showMarketDetailDialog(Long id){
        MarketActionDialogBinding dialogBinding = MarketActionDialogBinding.inflate(LayoutInflater.from(getContext()));
        // A new dialog is built on each long press and kept in the field, so onResult can dismiss
        // it after a delete.
        dialog = new AlertDialog.Builder(getContext(), R.style.PreferenceDialogLight)
                .setView(dialogBinding.getRoot())
                .create();
        dialog.show();
        dialogBinding.btnCancel.setOnClickListener(this::onDialogDismiss);
        dialogBinding.btnDelete.setOnClickListener(v -> onDeleteClick(id, v));
    }

    private void showFilterDialog(){
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        MonthlyFilterDialog dialog = MonthlyFilterDialog.newInstance();
        dialog.show(transaction, "filter");
    }
    // endregion

    // region PRIVATE METHODS
    private void observeViewModel(){
        observeRoutePlan(viewModel.getRoutePlanList());
        observeMarkets(viewModel.getMarkets());
        observeMonthlyPlan(viewModel.getDays());
        observeLoading(sharedViewModel.getApplyTrigger());
        observeSelectedMarkets(viewModel.getSelectedMarkets());
    }

    private void observeLoading(LiveData<Boolean> b) {
        // Every observer is tied to the view's lifecycle, so each is removed when the view is
        // destroyed and none pile up when it is recreated.
        b.observe(getViewLifecycleOwner(), this::onFlagChanged);
    }

    private void observeMonthlyPlan(LiveData<List<CalendarDay>> list) {
        list.observe(getViewLifecycleOwner(), this::onDayListChanged);
    }

    private void observeMarkets(LiveData<List<TourDetail>> list) {
        list.observe(getViewLifecycleOwner(), RoutePlanMonthlyFragment::onMarketsChanged);
    }

    private void observeRoutePlan(LiveData<RoutePlanListDto> list) {
        list.observe(getViewLifecycleOwner(), this::onRoutePlanChanged);
    }

    private void observeSelectedMarkets(LiveData<List<SelectionItem>> markets) {
        markets.observe(getViewLifecycleOwner(), this::onSelectedMarketsChanged);
    }

    private void updateDayList(List<CalendarDay> calendarDays) {
        if(adapter != null){
            adapter.setDays(calendarDays);
            // Today's row sits at index day-1; on the 15th, position 14 is scrolled to. The guard
            // skips the scroll when there are fewer rows than that.
            final int currentDay = Calendar.getInstance().get(Calendar.DATE);
            if(adapter.getItemCount() > (currentDay -1)) {
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                    // SNAP_TO_START puts the target row at the top rather than at the nearest
                    // edge.
                    @Override protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
                smoothScroller.setTargetPosition(currentDay - 1);
                Objects.requireNonNull(binding.rvRoutePlan.getLayoutManager())
                        .startSmoothScroll(smoothScroller);
            }
        }
    }

    /**
     * An empty pick, or one holding any market already on the day, shows a toast and sends
     * nothing.
     */
    private boolean isValidSelection(List<SelectionItem> markets, List<Long> previousMarketIds){
        if(ListUtils.isEmpty(markets)) {
            UiHelper.showLongToastRes(context, R.string.route_plan_empty_market_validation);
            return false;
        }
        if(hasSameMarket(previousMarketIds, markets)){
            UiHelper.showLongToastRes(context, R.string.route_plan_same_market_validation);
            return false;
        }
        return true;
    }

    private boolean hasSameMarket(List<Long> marketIds, List<SelectionItem> markets){
        // An empty list on either side means no clash; null entries are skipped.
        if(ListUtils.isEmpty(marketIds) || ListUtils.isEmpty(markets)) {
            return false;
        }
        for (SelectionItem market: markets) {
            if(market == null) continue;
            if(marketIds.contains(market.getId())) return true;
        }
        return false;
    }

    private void removeSelectedMarket(){
        CalendarDay calendarDay = viewModel.getSelectedDay();
        if(calendarDay == null) return;
        Calendar currentCalendar = calendarDay.getCalendar();
        if(currentCalendar == null) return;

        int dayOfMonth = currentCalendar.get(Calendar.DAY_OF_MONTH);
        List<Long> previousMarketIds = getMarketIdsForDay(dayOfMonth);
        Long marketId = null;
        // If the market appears more than once, the last match is kept, and only one copy is
        // removed.
        for(Long previousId: previousMarketIds){
            if(viewModel.getSelectedMarketId() != null && viewModel.getSelectedMarketId().equals(previousId)){
                marketId = previousId;
            }
        }
        if(marketId != null) {
            // Removal happens only after a match, which means a non-empty, mutable list from
            // getMarketIdsForDay, never the immutable empty one. E.g. a day with [3, 7, 9] and
            // selected market 7 sends [3, 9].
            previousMarketIds.remove(marketId);
        }
        UpdateRoutePlanForOneDateRequestDto dto = new UpdateRoutePlanForOneDateRequestDto();
        dto.setDate(DateUtils.formatDate(currentCalendar));
        dto.setMarketIds(previousMarketIds);
        new UpdateRoutePlanPresenter(context, this).update(
                dto
        );
    }

    /**
     * Builds a new mutable list when the day is found; all other paths return an immutable empty
     * list.
     */
    private List<Long> getMarketIdsForDay(int dayOfMonth) {
        if(dayOfMonth <= 0) return Collections.emptyList();
        List<CalendarDay> days = viewModel.getDays().getValue();
        if(days == null) return Collections.emptyList();
        if(days.size() >= dayOfMonth){
            CalendarDay calendarDay = days.get(dayOfMonth -1);
            if(calendarDay == null || calendarDay.getDetails() == null) return Collections.emptyList();
            List<Long> ids = new ArrayList<>();
            for (MonthlyZaltaRoDetails details: calendarDay.getDetails()) {
                if(details == null || details.getMarket() == null) continue;
                ids.add(details.getMarket().getId());
            }
            return ids;
        }
        return Collections.emptyList();
    }

    private MonthlyZaltaRoDetails buildZaltaRoDetails(Long marketId){
        MonthlyZaltaRoDetails details = null;
        if(viewModel.getSelectedDay() != null){
            details = new MonthlyZaltaRoDetails();
            details.setTourDate(DateUtils.formatDate(viewModel.getSelectedDay().getCalendar()));
            TourDetail market = viewModel.getMarket(marketId);
            if(market != null) {
                // The market is copied from the view model's TourDetail, level name included.
                MonthlyZaltaRoDetails.Market marketDto = new MonthlyZaltaRoDetails.Market(market.getId(), market.getName(), market.getCode(), market.getLevelName());
                details.setMarket(marketDto);
            }
        }
        return details;
    }

    private void initCurrentDate(){
        // Only the first setup resets both models to today; a later setup keeps the chosen month.
        if(!initialized){
            Calendar calendar = Calendar.getInstance();
            viewModel.setCalendar(calendar);
            sharedViewModel.setSelectedDate(calendar);
        }
    }

    private void setupListeners() {
        binding.btnFilter.setOnClickListener(this::onFilterClick);
    }

    private void fetchInitialData() {
        if(!initialized){
            fetchMonthlyZaltaRo();
        }
    }
    // endregion

    // region API EVENTS
    @Override
    public void onResult(ApiResult result) {
        if(result == null) return;
        if (ListUtils.isEqual(result.getKey(), MonthlyRoutePlanPresenter.KEY)) {
            RoutePlanListDto dto = null;
            try {
                // An EmptyResult or a wrong type both end in the catch, so dto stays null and null
                // becomes the route plan.
                if (result.getData() instanceof EmptyResult) throw new Exception();
                dto = (RoutePlanListDto) result.getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewModel.setRoutePlanList(dto);
        } else if (ListUtils.isEqual(result.getKey(), UpdateRoutePlanPresenter.KEY)) {
            try {
                if (result.getData() instanceof EmptyResult) throw new Exception();
                // Data that is not a Long throws here and is only logged.
                Long id = (Long) result.getData();
                // Outside delete mode, a success merges the staged details. In delete mode, the
                // row is removed only when an id comes back; delete mode ends with any reply.
                if(!viewModel.isDeleteMode()) {
                    addToRoutePlanList();
                    UiHelper.showOkDialog(context, R.string.dialog_title_success, R.string.tour_plan_submit_successful);
                } else {
                    if(id != null){
                        dialog.dismiss();
                        UiHelper.showOkDialog(context, R.string.dialog_title_success, R.string.dialog_delete_successful);
                        removeZaltaRoDetail();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after both the try and the catch, so delete mode always ends once an update
            // reply arrives.
            viewModel.setDeleteMode(false);
        } else if (ListUtils.isEqual(result.getKey(), DeleteZaltaRoPresenter.KEY)) {
            try {
                if (result.getData() instanceof EmptyResult) throw new Exception();
                DeleteSingleZaltaRoResponseData responseData = (DeleteSingleZaltaRoResponseData) result.getData();
                // A response without success leaves the dialog open and the list unchanged.
                if(responseData.isSuccess()){
                    dialog.dismiss();
                    UiHelper.showOkDialog(context, R.string.dialog_title_success, R.string.dialog_delete_successful);
                    removeZaltaRoDetail();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // endregion
}
