/*
 * Lists the available target fields as navigation entries. onActivityCreated sets up the view
 * model, observes its fields and starts a TargetAchievementFieldRequest, which reports back to
 * onResult. A successful list goes into the view model, whose LiveData feeds onFieldsLoaded. Each
 * field becomes a NavigationItem to the market-product destination, carrying the field under
 * DETAILS_KEY, the key MarketProductTargetAchievementListFragment reads.
 */
package com.dalveno.generic.ui.targetAndAchievement.v4;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.TargetAchievementFieldDto;

import app.util.ListUtils;
import app.util.UiHelper;

import common.NavigationItem;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import request.TargetAchievementFieldRequest;

import targetachievement.MarketTargetAchievementFieldViewModel;
import targetachievement.NavigationItemAdapter;

import x1.FragmentMarketTargetAchievementFieldListBinding;

public class MarketTargetAchievementFieldListFragment extends Fragment implements PresenterEvent {

  private Context context;
  private MarketTargetAchievementFieldViewModel viewModel;
  private FragmentMarketTargetAchievementFieldListBinding binding;
  private NavigationItemAdapter adapter;
  private boolean initialized;

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentMarketTargetAchievementFieldListBinding.inflate(inflater, container, false);
    // Runs here because it needs the binding just inflated; context was already set in onAttach,
    // which comes first.
    setupRecyclerView();
    if (getActivity() != null) {
      Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_back_black);
    }
    return binding.getRoot();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(MarketTargetAchievementFieldViewModel.class);
    observeFields();
    // Fetches on every view creation, since this path does not check initialized.
    fetchFields();
    initialized = true;
  }

  @Override
  public void onResult(ApiResult event) {
    if (event == null) {
      return;
    }
    if (ListUtils.isEqual(event.getKey(), TargetAchievementFieldRequest.KEY)) {
      try {
        // On an error or a bad cast the field list stays as it was and the user is told that the
        // request failed.
        if (event.getData() instanceof EmptyResult) {
          throw new Exception();
        } else {
          List<TargetAchievementFieldDto> result = (List<TargetAchievementFieldDto>) event.getData();
          viewModel.setFields(result);
        }
      } catch (Exception ex) {
        ex.printStackTrace();
        UiHelper.showOkDialog(context, R.string.dialog_title_error, R.string.presenter_request_failed);
      }
    }
  }

  private void setupRecyclerView() {
    LinearLayoutManager llm = new LinearLayoutManager(context);
    llm.setOrientation(RecyclerView.VERTICAL);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(context, llm.getOrientation());
    binding.rvList.setLayoutManager(llm);
    binding.rvList.addItemDecoration(dividerItemDecoration);
    adapter = new NavigationItemAdapter(context);
    binding.rvList.setAdapter(adapter);
  }

  private void fetchFields() {
    TargetAchievementFieldRequest loader = new TargetAchievementFieldRequest(context, this);
    loader.fetch();
  }

  private void observeFields() {
    LiveData<List<TargetAchievementFieldDto>> fields = viewModel.getFields();
    bindFieldsLiveData(fields);
  }

  private void bindFieldsLiveData(LiveData<List<TargetAchievementFieldDto>> fields) {
    fields.observe(getViewLifecycleOwner(), this::onFieldsLoaded);
  }

  /**
   * A null or empty field list reaches the adapter as null items.
   */
  private void onFieldsLoaded(List<TargetAchievementFieldDto> fields) {
    if (adapter != null) {
      adapter.setItems(toNavItems(fields));
    }
  }

  private ArrayList<NavigationItem> toNavItems(List<TargetAchievementFieldDto> fields) {
      ArrayList<NavigationItem> items = null;
      if (ListUtils.isNotEmpty(fields)) {
          items = new ArrayList<>();
          for (TargetAchievementFieldDto field : fields) {
              items.add(toNavItem(field));
          }
      }
      return items;
  }

  /**
   * Each entry is enabled, and the destination reads the field back from DETAILS_KEY.
   */
  private NavigationItem toNavItem(TargetAchievementFieldDto field) {
      Bundle args = new Bundle();
      args.putSerializable("DETAILS_KEY", field);
      NavigationItem item = new NavigationItem(field.getName(), R.id.dest_market_product_target_achievement, args);
      item.setEnabled(true);
      return item;
  }
}
