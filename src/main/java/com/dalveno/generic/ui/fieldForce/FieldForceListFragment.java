/*
 * Shows a drill-down list of markets and their field force, backed by a FieldForceListViewModel
 * scoped to the fragment. The view model's markets LiveData feeds FieldForceAdapter. Tapping a
 * market sets it as the current market and loads it. Each change of marketToLoad shows the
 * tracking prompt, whose list result comes back through onResult into handleMarkets. The search
 * view filters the adapter as the user types, and the refresh button submits the current market id
 * again.
 */
package com.dalveno.generic.ui.fieldForce;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MarketWithFieldForceDto;
import com.dalveno.generic.ui.tracking.FieldForceCurrentLocationMapActivity;

import fieldforce.FieldForceListViewModel;

import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ApiResult;

import app.util.ListUtils;

import java.util.List;
import java.util.Objects;

import presenter.TrackingPromptPresenter;

import x1.FieldForceListFragmentBinding;

public class FieldForceListFragment extends Fragment implements PresenterEvent {

    private Context context;
    private FieldForceListFragmentBinding binding;
    private FieldForceListViewModel viewModel;
    private FieldForceAdapter adapter;
    /**
     * Survives view recreation while the fragment instance lives, so the first-load prompt is
     * shown once per instance.
     */
    private boolean initialized;
    /**
     * True while the market observer is still to get the market it held when it was added: that
     * market was loaded already (by the first load, or before the view was recreated).
     */
    private boolean marketReplayPending;

    private void observeMarkets(LiveData<List<MarketWithFieldForceDto>> markets) {
        markets.observe(getViewLifecycleOwner(), this::onMarketsLoaded);
    }

    private void observeMarketToLoad(LiveData<Long> marketToLoad) {
        // Read before observe is called: if a value is already present, LiveData will deliver it
        // when the observer becomes active, and this flag lets the handler skip that delivery.
        marketReplayPending = marketToLoad.getValue() != null;
        marketToLoad.observe(getViewLifecycleOwner(), this::onMarketToLoadChanged);
    }

    private void updateAdapter(List<MarketWithFieldForceDto> markets) {
        // The adapter is null before setupList runs. A null list is ignored, which leaves the rows
        // shown now.
        if (adapter != null && markets != null) {
            adapter.updateItems(markets);
        }
    }

    private void styleSearchView(SearchView searchView) {
        if (searchView == null) return;

        // Replaces the stock icons and text colors of the appcompat SearchView with black
        // variants.
        ImageView searchIcon = searchView.findViewById(R.id.search_button);
        searchIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_search_black));
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        int textColor = ContextCompat.getColor(context, R.color.colorBlack);
        searchEditText.setHintTextColor(textColor);
        searchEditText.setTextColor(textColor);
        ImageView closeIcon = searchView.findViewById(R.id.search_close_btn);
        closeIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_close_black));
    }

    private void refreshList() {
        // Sends the current id to setMarketId again; unlike a market tap, it does not call
        // loadMarket.
        viewModel.setMarketId(viewModel.getMarketId());
    }

    private void bindClickListeners() {
        binding.refreshButton.setOnClickListener(this::onRefreshClick);
    }

    private void onFirstLoad() {
        showTrackingPrompt();
    }

    private void onRefreshClick(View view) {
        refreshList();
    }

    private void onMarketClick(MarketWithFieldForceDto market) {
        // Rows without a market are ignored. Otherwise the id is set as the current market and
        // then loaded.
        if (market == null || market.getMarket() == null) return;
        viewModel.setMarketId(market.getMarket().getId());
        viewModel.loadMarket(market.getMarket().getId());
    }

    private void onMarketsLoaded(List<MarketWithFieldForceDto> markets) {
        updateAdapter(markets);
        // The view model's markets are cleared and then replaced with the list just shown.
        viewModel.clearMarkets();
        viewModel.updateMarkets(markets);
    }

    private void onMarketToLoadChanged(Long marketId) {
        // Every market change shows the prompt again, but not the value LiveData delivers again as
        // soon as the observer becomes active.
        if (marketReplayPending) {
            marketReplayPending = false;
            return;
        }
        showTrackingPrompt();
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Market taps from the adapter come back to onMarketClick.
        adapter = new FieldForceAdapter(context, this::onMarketClick);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void openCurrentLocation() {
        Intent intent = new Intent(context, FieldForceCurrentLocationMapActivity.class);
        startActivity(intent);
    }

    private void observeViewModel() {
        observeMarkets(viewModel.getMarkets());
        observeMarketToLoad(viewModel.getMarketToLoad());
    }

    @Override
    public void onResult(ApiResult result) {
        // Only results carrying the prompt's request key are handled. An EmptyResult is turned
        // into an exception that is caught and printed, so the list stays as it is. Data that is
        // not a List makes the cast throw and is handled the same way.
        if (result == null) return;
        if (ListUtils.isEqual(result.getKey(), TrackingPromptPresenter.REQUEST_CODE)) {
            try {
                if (result.getData() instanceof EmptyResult) {
                    throw new Exception();
                } else {
                    List<MarketWithFieldForceDto> markets =
                            (List<MarketWithFieldForceDto>) result.getData();
                    viewModel.handleMarkets(markets);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the fragment, so the model and its LiveData values outlive a recreated view;
        // this is why marketReplayPending is needed.
        viewModel = new ViewModelProvider(this).get(FieldForceListViewModel.class);
        binding.setViewModel(viewModel);
        bindClickListeners();
        observeViewModel();
        setupList();
        // Only the first view creation shows the prompt. Later recreations rely on marketToLoad
        // changes.
        if (!initialized) {
            onFirstLoad();
        }
        initialized = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.field_force_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        // The search item's action view is styled, then filters the adapter on every text change.
        // Returning false leaves the default handling in place.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        if (searchView != null) {
            styleSearchView(searchView);
            searchView.setOnQueryTextListener(
                    new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextChange(String query) {
                            if (adapter != null) {
                                adapter.getFilter().filter(query);
                            }
                            return false;
                        }

                        @Override
                        public boolean onQueryTextSubmit(String s) {
                            return false;
                        }
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The binding's lifecycle owner is the fragment itself, not the view lifecycle.
        binding = FieldForceListFragmentBinding.inflate(inflater);
        binding.setLifecycleOwner(this);
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            // The host must be an AppCompatActivity with a support action bar, or this line
            // throws.
            Objects.requireNonNull(actionBar).setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The track item opens the current-location map; other items fall through to the default
        // handling.
        if (item.getItemId() == R.id.action_track) {
            openCurrentLocation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    /**
     * Each call creates a new presenter, which reports its result back to this fragment's
     * onResult.
     */
    public void showTrackingPrompt() {
        TrackingPromptPresenter presenter;
        presenter = new TrackingPromptPresenter(context, this);
        // The market is null until the view model has published one.
        presenter.setMarketId(viewModel.getMarketToLoad().getValue());
        presenter.show();
    }
}
