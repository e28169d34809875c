/*
 * Lists target-versus-achievement figures per market and product for one target field, which
 * arrives in the arguments under DETAILS_KEY. Loads go through
 * MarketProductTargetAchievementRequest, which calls back onResult. There the rows are grouped by
 * market and stored in the view model, whose items LiveData feeds the adapter. The view model's
 * current MarketQuery and date drive every load. Clicking a market header loads the next market
 * level off the main thread and offers a picker, and the chosen market becomes a new query. The
 * search box filters the adapter locally, and the filter dialog's date arrives through a reload
 * flag.
 */
package com.dalveno.generic.ui.targetAndAchievement.v4;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helper.CurrentUserProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MarketProductTargetAchievementDto;
import com.dalveno.generic.dto.microservice.TargetAchievementFieldDto;
import com.dalveno.generic.ui.HomeActivity;

import app.util.ListUtils;
import app.util.UiHelper;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import common.MarketQuery;
import model.SelectionItem;
import model.StyledText;

import entity.MarketEntity;

import repository.MarketRepository;

import request.MarketProductTargetAchievementRequest;

import targetachievement.MarketProductTargetAchievementViewModel;

import x1.MarketProductTargetAchievementListFragmentBinding;

import filter.MarketSelectionDialog;
import filter.TargetAchievementFilterDialog;
import filter.TargetAchievementFilterViewModel;

public class MarketProductTargetAchievementListFragment extends Fragment implements PresenterEvent {

  private Context context;
  private MarketProductTargetAchievementAdapter adapter;
  private MarketProductTargetAchievementViewModel viewModel;
  private TargetAchievementFilterViewModel filterViewModel;
  private MarketProductTargetAchievementListFragmentBinding binding;
  /**
   * Instance field, so it outlives view recreation while this fragment object lives. It keeps the
   * default date, query and first load from running again, for example on return from the back
   * stack.
   */
  private boolean initialized;

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    binding = MarketProductTargetAchievementListFragmentBinding.inflate(inflater);
    // Lets LiveData used in layout expressions update the views.
    binding.setLifecycleOwner(this);

    // Needed for onCreateOptionsMenu to be called, which adds the search and filter actions.
    setHasOptionsMenu(true);
    if (getActivity() != null) {
      Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_back_black);
    }

    return binding.getRoot();
  }

  private void loadDetailsFromArguments() {
    Bundle arguments = getArguments();
    // Without this key the view model's field stays as it was, and loads send a null field id.
    if (arguments != null && arguments.containsKey("DETAILS_KEY")) {
      viewModel.setField(
          (TargetAchievementFieldDto) arguments.getSerializable("DETAILS_KEY"));
    }
  }

  /**
   * Binds option menu items
   */
  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    inflater.inflate(R.menu.filter_and_search_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
    MenuItem searchItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) searchItem.getActionView();
    if (searchView != null) {
      UiHelper.styleSearchView(searchView, context);
      // Each text change filters the adapter's rows locally without a new request. Returning false
      // keeps the SearchView's default handling.
      searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
          return false;
        }

        @Override
        public boolean onQueryTextChange(String query) {
          if (adapter != null) {
            adapter.getFilter().filter(query);
          }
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
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Both view models are scoped to this fragment, so they survive view recreation along with the
    // fragment instance.
    viewModel = new ViewModelProvider(this).get(MarketProductTargetAchievementViewModel.class);
    binding.setViewModel(viewModel);
    filterViewModel = new ViewModelProvider(this).get(TargetAchievementFilterViewModel.class);
    // Order matters: the field must be set before setupRecyclerView hands it to the adapter, and
    // initCalendar must set the date before initDefaultQuery's loadTargets reads it.
    loadDetailsFromArguments();
    initCalendar();
    bindClickListeners();
    observeViewModel();
    setupRecyclerView();
    if (!initialized) {
      initDefaultQuery();
    }
    initialized = true;
  }

  private void bindClickListeners() {
    binding.btnFilter.setOnClickListener(this::onFilterClick);
    binding.btnRefresh.setOnClickListener(this::onRefreshClick);
  }

  private void initDefaultQuery() {
    if (!initialized) {
      // Starts at the user's market level rank with no market chosen.
      MarketQuery filterQuery =
          new MarketQuery(
              null, viewModel.getMarketLevel(CurrentUserProvider.getMarketLevelRank(context)));
      viewModel.setQuery(filterQuery);
      loadTargets();
    }
  }

  private void initCalendar() {
    if (!initialized) {
      // Both view models start on the current date, so the filter and the list begin from the same
      // day. The pushed query equals the one initDefaultQuery then makes current.
      Calendar presentDate = Calendar.getInstance();
      viewModel.setDate(presentDate);
      filterViewModel.setDate(presentDate);
      viewModel.pushQuery(
          new MarketQuery(
              null, viewModel.getMarketLevel(CurrentUserProvider.getMarketLevelRank(context))));
    }
  }

  /**
   * Handles onClick event of "Filter"
   */
  private void onFilterClick(View v) {
    showFilterDialog();
  }

  /**
   * Handles onClick event of "Refresh"
   */
  private void onRefreshClick(View v) {
    refresh();
  }

  @Override
  public void onResult(ApiResult event) {
    // Null events and responses for other request keys are ignored. An ApiError is turned into an
    // exception so it shares the catch with a failed cast, and in both cases the shown items stay
    // as they were and the user is told that the request failed.
    if (event == null) {
      return;
    }
    if (ListUtils.isEqual(event.getKey(), MarketProductTargetAchievementRequest.KEY)) {
      try {
        if (event.getData() instanceof EmptyResult) {
          throw new Exception();
        } else {
          List<MarketProductTargetAchievementDto> result =
              (List<MarketProductTargetAchievementDto>) event.getData();
          // Rows without a market id are dropped. Grouping by market id makes every market's rows
          // adjacent, which the adapter relies on to show one header per run. Rows keep their
          // order inside a group, and the groups keep the server's order. Below API 24 the items
          // become null.
          List<MarketProductTargetAchievementDto> items =
              Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                  ? Optional.ofNullable(result)
                  .orElse(Collections.emptyList())
                  .stream()
                  .filter(item -> hasMarket(item))
                  .collect(Collectors.groupingBy(item -> getMarketId(item), LinkedHashMap::new, Collectors.toList()))
                  .entrySet()
                  .stream()
                  .flatMap(entry -> streamGroupValues(entry))
                  .collect(Collectors.toList())
                  : null;
          viewModel.setItems(items);
          viewModel.refreshItems();
        }
      } catch (Exception ex) {
        ex.printStackTrace();
        UiHelper.showOkDialog(context, R.string.dialog_title_error, R.string.presenter_request_failed);
      }
    }
  }

  /**
   * The cast restates the entry's list type, and each group is streamed in its stored order.
   */
  private static Stream<MarketProductTargetAchievementDto> streamGroupValues(
      Map.Entry<Long, List<MarketProductTargetAchievementDto>> entry) {
    return ((List<MarketProductTargetAchievementDto>) entry.getValue()).stream();
  }

  private static boolean hasMarket(MarketProductTargetAchievementDto item) {
    return item != null && item.getMarket() != null && item.getMarket().getId() != null;
  }

  private static Long getMarketId(MarketProductTargetAchievementDto item) {
    return item.getMarket().getId();
  }

  private void setupRecyclerView() {
    LinearLayoutManager llm = new LinearLayoutManager(context);
    llm.setOrientation(RecyclerView.VERTICAL);
    binding.rvList.setLayoutManager(llm);
    // Header clicks start the market drill-down, and the row filter button triggers refresh.
    adapter = new MarketProductTargetAchievementAdapter(context, viewModel.getField());
    // bind clicks
    adapter.setOnMarketClickListener(
        marketSelected -> {
          onMarketItemClick(marketSelected);
        });
    adapter.setOnFilterClickListener(() -> refresh());
    binding.rvList.setAdapter(adapter);
  }

  private void loadTargets() {
    // Reads the current query, the field id and the date from the view model. The response arrives
    // later in onResult.
    MarketQuery query = viewModel.getQuery();
    MarketProductTargetAchievementRequest loader = new MarketProductTargetAchievementRequest(context, this);
    loader.setMarket(query.getMarketId(), query.getLevelId());
    Long field = viewModel.getField() != null ? viewModel.getField().getId() : null;
    Calendar date = viewModel.getDate().getValue();
    loader.fetch(date, field);
  }

  private List<SelectionItem> toMarketPickerItems(List<MarketEntity> markets) {
      // Returns null for a null or empty list. Otherwise it returns one picker item per market,
      // carrying its id, name, code and level.
      List<SelectionItem> items = null;
      if (ListUtils.isNotEmpty(markets)) {
          items = new ArrayList<>();
          for (MarketEntity market : markets) {
              SelectionItem item = new SelectionItem();
              item.setId(market.getId());
              item.setName(market.getName());
              item.setCode(market.getCode());
              item.setLevelId(market.getLevelId());
              item.setLevelName(market.getLevelName());
              items.add(item);
          }
      }
      return items;
  }

  private void showMarketSelectionDialog(List<SelectionItem> items, String title) {
      FragmentTransaction ft = getChildFragmentManager().beginTransaction();
      MarketSelectionDialog dialogFragment = MarketSelectionDialog.newInstance(items, null, true, "Select " + title);
      // Allowing state loss, a dialog read while the app is in the background is there on return.
      ft.add(dialogFragment, "Market").commitAllowingStateLoss();

      // commitAllowingStateLoss only schedules the transaction, so the listener is attached before
      // the dialog is shown.
      dialogFragment.setOnSelectListener(
              (choice, status) -> onMarketPicked(choice, status));
  }

  /**
   * Uses only the first choice and ignores status. When the picked market's level index does not
   * exceed the view model's maximum, the picked market with that level becomes both the pushed and
   * the current query, and data reload. A null index throws on unboxing and, like any error here,
   * is only printed.
   */
  private void onMarketPicked(List<SelectionItem> choice, int status) {
    try {
      if (ListUtils.isNotEmpty(choice)) {
        SelectionItem picked = choice.get(0);
        Long selectedLevelId = picked.getLevelId();
        Integer nextMarketLayer = viewModel.getMarketLevelIndex(selectedLevelId);
        if (nextMarketLayer <= viewModel.getMaxMarketLevelIndex()) {
          MarketQuery next =
              new MarketQuery(picked, viewModel.getMarketLevel(nextMarketLayer));
          viewModel.pushQuery(next);
          viewModel.setQuery(next);
          loadTargets();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void showFilterDialog() {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    TargetAchievementFilterDialog dialogFragment = TargetAchievementFilterDialog.newInstance();
    dialogFragment.show(ft, "filter");
  }

  /**
   * Runs for each value of the reload flag. On true it copies the filter's date into the main view
   * model, reloads, and sets the flag back to false. That stops a later redelivery of the stored
   * value, such as to a new view's observer, from reloading again.
   */
  private void onReloadRequested(Boolean shouldReload) {
    if (ListUtils.isTrue(shouldReload)) {
      viewModel.setDate(filterViewModel.getDate());
      loadTargets();
      filterViewModel.setReloadFlag(false);
    }
  }

  /**
   * Observers are tied to the view's lifecycle owner, so they stop with the view and are added
   * again when it is recreated.
   */
  private void observeViewModel() {
    observeTargets(viewModel.getItems());
    observeLevelVisible(viewModel.getLevelVisible());
    observeReloadFlag(filterViewModel.getReloadFlag());
  }

  private void observeReloadFlag(LiveData<Boolean> flag) {
    flag.observe(getViewLifecycleOwner(), this::onReloadRequested);
  }

  private void observeTargets(LiveData<List<MarketProductTargetAchievementDto>> targets) {
    targets.observe(getViewLifecycleOwner(), this::onTargetsLoaded);
  }

  private void observeLevelVisible(LiveData<Boolean> levelVisible) {
    levelVisible.observe(getViewLifecycleOwner(), this::onLevelToggled);
  }

  private void onTargetsLoaded(List<MarketProductTargetAchievementDto> targets) {
    setAdapterData(targets);
  }

  /**
   * Updates level visibility in every row, then redraws the summary line from the current query.
   */
  private void onLevelToggled(Boolean levelVisible) {
    if (adapter != null) {
      adapter.setLevelVisible(levelVisible);
    }
    updateSummaryText();
  }

  private void setAdapterData(List<MarketProductTargetAchievementDto> items) {
    if (adapter != null) {
      adapter.updateItems(items);
    }
  }

  private void updateSummaryText() {
    MarketQuery query = viewModel.getQuery();
    // Same layout as the adapter's headers. A null market code gives an empty part instead of
    // parentheses.
    binding.tvMarket.setText(
        UiHelper.buildStyledTexts(
            context,
            new StyledText(query.getLevelName(), R.color.colorTextGray, false),
            new StyledText(":", R.color.colorTextGray, false),
            new StyledText(" "),
            new StyledText(query.getMarketName(), R.color.colorTextBlackNew, true),
            new StyledText(" "),
            new StyledText(
                query.getMarketCode() == null ? "" : "(" + query.getMarketCode() + ")",
                R.color.colorTextGray, false)));
  }

  private void refresh() {
    // Nothing happens when popQuery yields null.
    MarketQuery query = viewModel.popQuery();
    if (query != null) {
      viewModel.setQuery(query);
      loadTargets();
    }
  }

  private void onMarketItemClick(MarketProductTargetAchievementDto.Market marketItem) {
    // Markets without a level are ignored. The drill-down loads the level after the clicked
    // market's: a market at index 2 loads the level 3 children of its id. An unknown level index
    // does nothing.
    if (marketItem != null && marketItem.getMarketLevel() != null) {

      Long marketId = marketItem.getId();
      Long selectedLayerId = marketItem.getMarketLevel().getId();
      Integer nextMarketLayer = viewModel.getMarketLevelIndex(selectedLayerId);
      if (nextMarketLayer != null) {
        loadMarketLevel(nextMarketLayer + 1, marketId);
      }
    }
  }

  private void loadMarketLevel(int level, Long parentId) {
    // Create a background thread
    ExecutorService executor = Executors.newSingleThreadExecutor();
    Handler handler = new Handler(Looper.getMainLooper());

    // Create the captured variables before starting the thread
    MarketRepository repo = MarketRepository.getInstance(viewModel.getAppContext());

    // Execute the background task
    executor.execute(
        () -> fetchMarketsInBackground(repo, level, parentId, handler));
    executor.shutdown();
  }

  private void fetchMarketsInBackground(
      MarketRepository repo, int level, Long parentId, Handler handler) {
    // Blocking repository read on the executor thread. The result goes back through the
    // main-looper handler because the dialog works with fragment state.
    List<MarketEntity> markets = repo.getMarkets(level, parentId);

    // Update UI on main thread
    handler.post(() -> onMarketsFetched(markets));
  }

  /**
   * No dialog opens for an empty result, or once the user has left the screen. The title is the
   * first market's level name when it has text.
   */
  private void onMarketsFetched(List<MarketEntity> markets) {
    String title = null;
    if (ListUtils.isNotEmpty(markets) && isAdded()) {
      if (markets.get(0) != null && ListUtils.isNotEmpty(markets.get(0).getLevelName())) {
        title = markets.get(0).getLevelName();
      }
      // toMarketPickerItems gives a non-null list here because markets is not empty.
      showMarketSelectionDialog(toMarketPickerItems(markets), title);
    }
  }
}
