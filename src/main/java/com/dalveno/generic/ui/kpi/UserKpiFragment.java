/*
 * Shows KPI rows for visits, orders and invoices grouped by market, and lets the user change the
 * date range, search the rows, open a filter dialog and drill down into markets. On first
 * creation, default dates and a level-only market filter are set, and UserMarketLevelApi is
 * called. Its result arrives in onResult, stores the user's market level id and triggers the first
 * UserKpiApi request. KPI results go into UserKpiViewModel, whose LiveData feeds the adapter and
 * the distinct count. Tapping a market row sets marketSelected and requests that market, and the
 * clear and action buttons step back to the previous market. Each request is built from the
 * KpiFilter dates, the current market and marketSelected.
 */
package com.dalveno.generic.ui.kpi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import helper.CurrentUserProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.microservice.PlanVisitOrderInvoiceKpiDto;
import com.dalveno.generic.dto.microservice.PlanVisitOrderInvoiceKpiDto.MarketAndUser;
import com.dalveno.generic.dto.microservice.UserKpiRequestDto;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.common.LinearProgressWithIconView;
import com.google.android.material.datepicker.MaterialDatePicker;

import app.util.DateUtils;
import app.util.ListUtils;
import app.util.UiHelper;

import repository.MarketRepository;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.MarketQuery;
import filter.MarketSelectionDialog;
import model.SelectionItem;
import model.StyledText;

import kpi.KpiFilter;
import kpi.KpiFilterDialog;
import kpi.KpiFilterViewModel;
import kpi.UserKpiViewModel;

import entity.MarketEntity;

import data.UserDetails;

import x1.UserKpiFragmentBinding;

import api.UserKpiApi;
import api.UserMarketLevelApi;

/**
 * Both API classes report back through onResult, and the response key tells them apart.
 */
public class UserKpiFragment extends Fragment implements PresenterEvent {

  /**
   * Stored in onAttach and used for the adapter, styled text, search view styling and both API
   * calls.
   */
  private Context context;
  private UserKpiViewModel viewModel;
  private KpiFilterViewModel filterViewModel;

  private UserKpiFragmentBinding binding;

  private VisitOrderKpiAdapter adapter;

  /**
   * Set to true at the end of the first onActivityCreated. It stops a later call on the same
   * instance, such as when the view is rebuilt from the back stack, from resetting dates and
   * filters or asking again for the user's market level.
   */
  private boolean initialized = false;
  /**
   * True after a market row is tapped or a member's market is shown, and reset only by
   * onFilterCleared. While true, requestKpiData sends a market id, the level of a query without a
   * market, or a rank-derived level instead of the filter's own market level.
   */
  private boolean marketSelected = false;
  /** The field-force member whose KPI is shown (argument "DETAILS_KEY"); null for the user's own. */
  private UserDetails member;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Both view models must exist before the binding and the default-setting helpers below use
    // them.
    viewModel = new ViewModelProvider(this).get(UserKpiViewModel.class);
    filterViewModel = new ViewModelProvider(this).get(KpiFilterViewModel.class);

    binding.setViewModel(viewModel);
    readArguments();
    setDefaultDateRange();
    setupClickListeners();
    initFilterState();
    observeViewModel();
    initViews();
    // initialized is still false throughout this call, so every guarded helper above also ran its
    // first-time branch.
    if (!initialized) applyDefaultFilter();
    initialized = true;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding created here is used by onActivityCreated, which runs after this method.
    binding = UserKpiFragmentBinding.inflate(inflater);
    binding.setLifecycleOwner(this);
    // Without this, onCreateOptionsMenu is never called and neither search nor the filter dialog
    // is reachable.
    setHasOptionsMenu(true);

    if (getActivity() != null) {
      // requireNonNull throws if the hosting activity has no support action bar.
      Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar())
          .setHomeAsUpIndicator(R.drawable.ic_back_black);
    }

    return binding.getRoot();
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    inflater.inflate(R.menu.filter_and_search_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
    MenuItem menuItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) menuItem.getActionView();
    // If the menu item has no action view, search is simply not wired.
    if (searchView != null) {
      UiHelper.styleSearchView(searchView, context);
      searchView.setOnQueryTextListener(
          new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
              if (adapter != null) {
                Filter visitFilter = adapter.getFilter();
                visitFilter.filter(newText);
              }
              return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
              return false;
            }
          });
    }
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_filter) {
      showFilterDialog();
      return true;
    }
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).onFragmentResumed();
  }

  @Override
  public void onResult(ApiResult result) {
    // Responses with any key other than the two below are ignored.
    if (result == null) return;

    if (ListUtils.isEqual(result.getKey(), UserKpiApi.KEY)) {
      boolean isDataComes = false;
      try {
        boolean isEmptyResult = result.getData() instanceof EmptyResult;

        // Unchecked cast: a payload of another type throws ClassCastException, which is caught
        // below, and the result is then treated as empty.
        List<PlanVisitOrderInvoiceKpiDto> visitOrders = (List<PlanVisitOrderInvoiceKpiDto>) result.getData();
        if (ListUtils.isNotEmpty(visitOrders)) {
          viewModel.setKpiList(visitOrders);
          viewModel.onKpiListLoaded();
          // The first row's market level is copied into the filter so later requests can use it.
          // For example, a first row at level id 7 with rank 2 makes the filter's market level {id
          // 7, rank 2}. A drill-down with no current market then asks for the level id of rank 1.
          MarketAndUser mkt = visitOrders.get(0).getMarketAndUser();
          if (mkt != null) {
            MarketLevelDTO mktLevel = new MarketLevelDTO();
            mktLevel.setId(mkt.getMarketLevelId());
            mktLevel.setMarketLevelName(mkt.getMarketLevelName());
            mktLevel.setRank(mkt.getMarketLevelRank());
            filterViewModel.getFilter().setMarketLevel(mktLevel);
          }
          isDataComes = !isEmptyResult;
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      // An empty list, an EmptyResult or a thrown exception all end here, and empty the rows.
      if (!isDataComes) viewModel.onKpiListEmpty();
    } else if (ListUtils.isEqual(result.getKey(), UserMarketLevelApi.KEY)) {
      try {
        // Throwing sends an empty response into the catch block, so no KPI request is made in that
        // case.
        if (result.getData() instanceof EmptyResult) throw new Exception();
        // The payload is stored as the user's market level id, which requestKpiData falls back on
        // when the filter has no market level.
        Long marketLevelId = (Long) result.getData();
        filterViewModel.setUserMarketLevelId(marketLevelId);
        requestKpiData();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  // ============= Setup ======================= //

  private void initViews() {
    setupRecyclerView();
    updateMonthProgress();
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.recyclerView.setLayoutManager(layoutManager);

    adapter = new VisitOrderKpiAdapter(context);
    adapter.setMarketListener(
        new VisitOrderKpiAdapter.MarketSelectListener() {
          @Override
          public void onMarketSelected(MarketAndUser mkt) {
            UserKpiFragment.this.onMarketSelected(mkt);
          }
        });

    adapter.setActionListener(this::resetMarketFilter);

    binding.recyclerView.setAdapter(adapter);
  }

  private void updateMonthProgress() {
    LinearProgressWithIconView progress = binding.monthProgress;
    Calendar today = Calendar.getInstance();
    // For example, day 15 of a 30-day month gives a progress of 15 of 30 and a percent of 0.5.
    int max = today.getActualMaximum(Calendar.DAY_OF_MONTH);
    int current = today.get(Calendar.DAY_OF_MONTH);
    binding.setCurrentDay(current);

    progress.setProgress(current, max);
    // make guide coincide with progress
    float percent = current / (float) max;

    // Posting waits until the view has been laid out, so the parent width read in
    // positionProgressGuide is the measured one.
    binding.monthProgress.post(() -> positionProgressGuide(progress, percent));
  }

  /**
   * Turns a fraction of the progress bar's width into a fraction of the parent's width so the
   * guideline lines up with the bar. For example, with a parent of 1000, a left margin of 100, a
   * right margin of 0 and a percent of 0.5: usable = 900 and adjusted = 0.1 + 0.5 × 0.9 = 0.55.
   */
  private void positionProgressGuide(LinearProgressWithIconView progress, float percent) {
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) progress.getLayoutParams();

    float parentWidth = ((ConstraintLayout) progress.getParent()).getWidth();

    float usableWidth = parentWidth - (params.leftMargin + params.rightMargin);

    float adjustedPercent = (params.leftMargin / parentWidth) + (percent * (usableWidth / parentWidth));

    Log.d("GuideCalc", "parentWidth=" + parentWidth + ", adjustedPercent=" + adjustedPercent);

    ConstraintLayout.LayoutParams guideParams = (ConstraintLayout.LayoutParams) binding.progressGuideline.getLayoutParams();
    guideParams.guidePercent = adjustedPercent;
    // Setting the params back is what makes the changed guideline position apply on the next
    // layout.
    binding.progressGuideline.setLayoutParams(guideParams);
  }

  private void setupClickListeners() {
    binding.dateRangeLayout.setOnClickListener(this::onDateRangeClick);
    binding.clearMarketButton.setOnClickListener(this::onClearMarketClick);
  }

  /**
   * First creation only. The market history in the view model starts with a level-only entry (no
   * market id) at the current user's level rank.
   */
  private void setDefaultDateRange() {
    if (!initialized) {
      viewModel.setFromDate(DateUtils.defaultFromDate(Calendar.getInstance()));
      viewModel.setToDate(DateUtils.defaultToDate(Calendar.getInstance()));
      viewModel.addMarket(
          new MarketQuery(
              null,
              viewModel.getMarketLevelIdByRank(CurrentUserProvider.getMarketLevelRank(context))));
      // The label is built from the view model's dates. Requests read the matching dates held in
      // KpiFilter instead.
      updateDateRangeText(viewModel.getFromDate(), viewModel.getToDate());
    }
  }

  /**
   * requestKpiData and the date picker read their dates from this KpiFilter, so it must be set
   * before either runs.
   */
  private void initFilterState() {
    if (!initialized) {
      KpiFilter component = new KpiFilter();
      component.setFromDate(DateUtils.defaultFromDate(Calendar.getInstance()));
      component.setToDate(DateUtils.defaultToDate(Calendar.getInstance()));
      filterViewModel.setFilter(component);
    }
  }

  private void observeViewModel() {
    observeVisitOrders(viewModel.getKpiList());
    observeMarketMode(viewModel.getMarketMode());
    observeFilterChanges(filterViewModel.getFilterApplied());
  }

  // ============= Click Handlers ================= //
  private void onFilterCleared(Boolean applied) {
    if(ListUtils.isTrue(applied)){
      marketSelected=false;
      viewModel.getMarketStack().clear();
      viewModel.setCurrentMarket(new MarketQuery(null, filterViewModel.getFilter().getMarketLevel()));
      requestKpiData();
      updateDateRangeText(filterViewModel.getFilter().getFromDate(), filterViewModel.getFilter().getToDate());
      filterViewModel.setFilterApplied(false);
    }
  }

  private void onDateRangeClick(View view) {
    showDateRangePicker();
  }

  private void onClearMarketClick(View view) {
    resetMarketFilter();
  }

  // ============= Data Binding ================= //

  private void observeVisitOrders(LiveData<List<PlanVisitOrderInvoiceKpiDto>> visitOrders) {
    // Observers are tied to the view lifecycle, so they are removed when the view is destroyed and
    // added again on the next onActivityCreated.
    visitOrders.observe(getViewLifecycleOwner(), this::onVisitOrdersChanged);
  }

  private void observeMarketMode(LiveData<Boolean> marketMode) {
    marketMode.observe(getViewLifecycleOwner(), this::onMarketModeChanged);
  }

  private void observeFilterChanges(LiveData<Boolean> filterApplied) {
    filterApplied.observe(getViewLifecycleOwner(),this::onFilterCleared);
  }

  private void updateAdapterData(List<PlanVisitOrderInvoiceKpiDto> items) {
    if (adapter != null) {
      adapter.updateItems(items);
    }
  }

  // ============= API Calls ================= //

  private void requestKpiData() {
    UserKpiRequestDto dto = new UserKpiRequestDto();
    dto.setFromDate(DateUtils.formatDate(filterViewModel.getFilter().getFromDate()));
    dto.setToDate(DateUtils.formatDate(filterViewModel.getFilter().getToDate()));
    MarketLevelDTO mktLevel = filterViewModel.getFilter().getMarketLevel();
    MarketQuery marketFilter = viewModel.getCurrentMarket();
    Long marketLevelId = null;
    if (marketSelected) {
      if (marketFilter == null && mktLevel != null) {
        Integer levelRank = mktLevel.getRank();
        if (levelRank != null && levelRank > 0) {
          marketLevelId = viewModel.getMarketLevelIdByRank(levelRank - 1);
        }
      } else if (marketFilter != null && marketFilter.getMarketId() != null) {
        dto.setMarketIds(Collections.singletonList(marketFilter.getMarketId()));
      } else if (marketFilter != null) {
        marketLevelId = marketFilter.getLevelId();
      }
    } else {
      if (mktLevel != null) marketLevelId = mktLevel.getId();
      else if (filterViewModel.getUserMarketLevelId() != null) marketLevelId = filterViewModel.getUserMarketLevelId();
    }
    if (marketLevelId != null) dto.setMarketLevelIds(Collections.singletonList(marketLevelId));
    // The response comes back through onResult under UserKpiApi.KEY.
    new UserKpiApi(context, this).request(dto);


  }

  private void loadUserData() {
    // The response comes back through onResult under UserMarketLevelApi.KEY, which then triggers
    // the first KPI request.
    new UserMarketLevelApi(context, this).request();
  }

  private void readArguments() {
    Bundle args = getArguments();
    if (args != null && args.containsKey("DETAILS_KEY")) {
      member = (UserDetails) args.getSerializable("DETAILS_KEY");
    }
  }

  // ============= Filter Logic ================= //

  private void applyDefaultFilter() {
    if (!initialized) {
      loadUserData();
      MarketQuery filter =
          new MarketQuery(
              null,
              viewModel.getMarketLevelIdByRank(CurrentUserProvider.getMarketLevelRank(context)));
      viewModel.setCurrentMarket(filter);
      // A member's KPI is that of the member's market, as if it were tapped.
      if (member != null) {
        marketSelected = true;
        MarketQuery memberMarket = new MarketQuery(member.getMarketId());
        viewModel.addMarket(memberMarket);
        viewModel.setCurrentMarket(memberMarket);
      }
    }
  }

  /**
   * The market-id-only filter is both added to the history and made current. The next request
   * therefore sends this market id, and resetMarketFilter can later step back from it.
   */
  private void applyMarketFilter(Long marketId) {

    MarketQuery marketFilter = new MarketQuery(marketId);
    viewModel.addMarket(marketFilter);
    viewModel.setCurrentMarket(marketFilter);
    requestKpiData();
  }

  private void showFilterDialog() {
    FragmentTransaction ft =
        getChildFragmentManager().beginTransaction();
    KpiFilterDialog.newInstance().show(ft, "filter");
  }

  // ============= Date Range Picker ================= //

  private void showDateRangePicker() {
    MaterialDatePicker.Builder<Pair<Long, Long>> builder =
        MaterialDatePicker.Builder.dateRangePicker();
    builder.setTitleText("Select Date Range");
    if (filterViewModel.getFilter() != null
        && filterViewModel.getFilter().getFromDate() != null
        && filterViewModel.getFilter().getToDate() != null) {
      Calendar from = (Calendar) filterViewModel.getFilter().getFromDate().clone();
      Calendar to = (Calendar) filterViewModel.getFilter().getToDate().clone();

      // Add the time zone offset to each bound
      long startLocal = from.getTimeInMillis() + from.getTimeZone().getOffset(from.getTimeInMillis());
      long endLocal = to.getTimeInMillis() + to.getTimeZone().getOffset(to.getTimeInMillis());

      Pair<Long, Long> selection =
              new Pair<>(startLocal, endLocal);
      builder.setSelection(selection);
    }
    MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
    picker.show(getParentFragmentManager(), picker.toString());
    picker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
  }

  /**
   * Updates the KpiFilter dates in place, then re-requests using the unchanged market state. It
   * relies on initFilterState having already set a filter.
   */
  private void onDateRangeSelected(Pair<Long, Long> selection) {

    // The picker gives UTC midnights; taking the offset off gives the same days here.
    Calendar startDate = Calendar.getInstance();
    startDate.setTimeInMillis(selection.first - startDate.getTimeZone().getOffset(selection.first));

    Calendar endDate = Calendar.getInstance();
    endDate.setTimeInMillis(selection.second - endDate.getTimeZone().getOffset(selection.second));
    viewModel.setFromDate(startDate);
    viewModel.setToDate(endDate);

    filterViewModel.getFilter().setFromDate(startDate);
    filterViewModel.getFilter().setToDate(endDate);

    requestKpiData();
    updateDateRangeText(startDate, endDate);
  }

  private void onMarketModeChanged(Boolean isMarketMode) {
    // The adapter may not exist yet if this fires before initViews.
    if (adapter != null) {
      adapter.setMarketMode(isMarketMode);
    }
    updateMarketSummary();
  }

  /**
   * Runs on the main thread via the handler posted in fetchMarketsAsync. The level name of the
   * first entry becomes the selected level, and an empty or null list does nothing, as does a list
   * that comes after the user has left the screen.
   */
  private void onMarketsLoaded(List<MarketEntity> list) {

    if (ListUtils.isNotEmpty(list) && isAdded()) {
      String selectedLevel = null;
      if (list.get(0) != null && ListUtils.isNotEmpty(list.get(0).getLevelName())) {
        selectedLevel = list.get(0).getLevelName();
      }
      List<SelectionItem> levelItems = toLevelItems(list);
      showMarketLevels(levelItems, selectedLevel);
    }
  }

  // ============= Market Logic ================= //

  private void resetMarketFilter() {
    MarketQuery filter = viewModel.getPreviousMarket();
    viewModel.setCurrentMarket(filter);
    requestKpiData();
  }

  /**
   * Reads markets of the given level under parentId on a single background thread. The result is
   * posted back to the main looper so the UI is only touched on the main thread.
   */
  private void loadSubMarkets(int level, Long parentId) {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    Handler handler = new Handler(Looper.getMainLooper());

    MarketRepository marketRepository = MarketRepository.getInstance(viewModel.getAppContext());
    executor.execute(() -> fetchMarketsAsync(marketRepository, level, parentId, handler));
    executor.shutdown();
  }

  private void fetchMarketsAsync(
      MarketRepository marketRepository, int level, Long parentId, Handler handler) {
    // Runs on the executor thread.
    List<MarketEntity> list = marketRepository.getMarkets(level, parentId);

    handler.post(() -> onMarketsLoaded(list));
  }

  private void showMarketLevels(List<SelectionItem> level, String selectedLevel) {
    MarketSelectionDialog dialog = MarketSelectionDialog.newInstance(level, null, true, "Select " + selectedLevel);
    // Allowing state loss, a dialog read while the app is in the background is there on return.
    getChildFragmentManager().beginTransaction().add(dialog, "Market").commitAllowingStateLoss();
    dialog.setOnSelectListener((choice, status) -> {
      if (ListUtils.isNotEmpty(choice)) applyMarketFilter(choice.get(0).getId());
    });
  }

  /**
   * marketSelected is set before the null checks, so even a row without market data switches the
   * request mode. For example, level id 12 with rank 2 loads the rank 3 markets under the tapped
   * market and then requests KPI data for that market id. A level id with no known rank loads and
   * requests nothing.
   */
  private void onMarketSelected(MarketAndUser marketAnduser) {

    marketSelected = true;

    if(marketAnduser==null)
      return;
    if(marketAnduser.getMarketLevelId()==null)
      return;

    Long marketId = marketAnduser.getMarketId();
    Long marketLevelId = marketAnduser.getMarketLevelId();

    Integer nextLevel = viewModel.getRankByMarketLevelId(marketLevelId);
    if (nextLevel == null) {
      return;
    }
    loadSubMarkets(nextLevel + 1, marketId);
    applyMarketFilter(marketId);
  }


    @SuppressLint("SetTextI18n")
  private void updateMarketSummary() {

    MarketQuery marketFilter = viewModel.getCurrentMarket();
    if(marketFilter==null)
      return;
    CharSequence marketText =
            UiHelper.buildStyledTexts(
                    context,
                    new StyledText(marketFilter.getLevelName(),R.color.colorTextGray,false),
                    new StyledText(":",R.color.colorTextGray,false),
                    new StyledText(" "),
                    new StyledText(marketFilter.getMarketName(),R.color.colorTextBlackNew,true),
                    new StyledText(" "),
                    new StyledText(marketFilter.getMarketCode() == null ? "" : "("+marketFilter.getMarketCode()+")",R.color.colorTextGray,false));
    binding.tvMarketSummary.setText(marketText);



  }

  /**
   * Returns null for a null or empty input. Otherwise it returns one SelectionItem per
   * MarketEntity, in the same order.
   */
  private List<SelectionItem> toLevelItems(List<MarketEntity> markets) {
    List<SelectionItem> levels = null;
    if (ListUtils.isNotEmpty(markets)) {
      levels = new ArrayList<>();
      for (MarketEntity market : markets) {
        SelectionItem level = new SelectionItem();
        level.setId(market.getId());
        level.setName(market.getName());
        level.setCode(market.getCode());
        level.setLevelId(market.getLevelId());
        level.setLevelName(market.getLevelName());
        levels.add(level);
      }
    }
    return levels;
  }

  // ============= UI Updates ================= //
  private void updateDateRangeText(Calendar from, Calendar to) {
    String fromDateStr = DateUtils.toDisplayDate(from);
    String toDateStr = DateUtils.toDisplayDate(to);

    binding.setDateRange(
        UiHelper.formatResourceWithTwoArgs(context,R.string.common_from_and_to_date, fromDateStr, toDateStr));
  }

  /**
   * Counts distinct non-null db ids, skipping null rows and rows without db info. For example, db
   * ids 5, 5, 9 and null give a count of 2.
   */
  private void updateUserCount(List<PlanVisitOrderInvoiceKpiDto> items) {
    Set<Long> distinctIds = new HashSet<>();

    if (ListUtils.isNotEmpty(items)) {
      for (PlanVisitOrderInvoiceKpiDto dto : items) {
        if (dto == null || dto.getDbInfo() == null || dto.getDbInfo().getDbId() == null) continue;
        distinctIds.add(dto.getDbInfo().getDbId());
      }
    }

    binding.setDbCount(distinctIds.size());
  }

  /**
   * Runs on every KPI list emission. The adapter receives the full list, so any active search text
   * is not reapplied, and the count is always taken from the full list.
   */
  private void onVisitOrdersChanged(List<PlanVisitOrderInvoiceKpiDto> items) {
    updateAdapterData(items);
    updateUserCount(items);
  }
}
