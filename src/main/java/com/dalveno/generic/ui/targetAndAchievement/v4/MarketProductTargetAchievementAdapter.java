/*
 * Shows target-versus-achievement rows, one per market and product, in a RecyclerView that a text
 * search can narrow. updateItems stores the full list in allItems and shows it. The nested filter
 * matches a query against allItems and publishes the result through setItems, so items holds the
 * visible rows. Each bound row draws a market header only where the market id changes from the row
 * above, so callers must pass rows grouped by market. Each row also fills a nested list of
 * progress graphs, one per metric of the target field given at construction. Header and
 * filter-button clicks go to the listeners the host sets.
 */
package com.dalveno.generic.ui.targetAndAchievement.v4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MarketProductTargetAchievementDto;
import com.dalveno.generic.dto.microservice.TargetAchievementFieldDto;

import app.util.ListUtils;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.SalesMetric;

import model.StyledText;

import x1.MarketProductTargetAchievementListItemBinding;

public class MarketProductTargetAchievementAdapter
    extends RecyclerView.Adapter<
        MarketProductTargetAchievementAdapter.MarketProductViewHolder>
    implements Filterable {

  private Context context;
  /**
   * Visible rows. Replaced by updateItems and by each filter publish, and never null after
   * setItems.
   */
  private List<MarketProductTargetAchievementDto> items = new ArrayList<>();
  /**
   * Unfiltered source that the filter always searches. Only updateItems changes it.
   */
  private List<MarketProductTargetAchievementDto> allItems = new ArrayList<>();
  private MarketProductFilter filter;
  private OnFilterClickListener filterClickListener;
  private OnMarketClickListener marketClickListener;
  private boolean showPosition = false;
  private boolean levelVisible;
  /**
   * Supplies the metrics, in order, that bindTargetGraphs turns into one graph per row. When it is
   * null, rows get no graphs.
   */
  private TargetAchievementFieldDto targetField;

  public MarketProductTargetAchievementAdapter(Context context, TargetAchievementFieldDto targetField) {
    this.context = context;
    this.targetField = targetField;
  }

  @NonNull
  @Override
  public MarketProductViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    MarketProductTargetAchievementListItemBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.market_product_target_achievement_list_item,
            parent,
            false);
    return new MarketProductViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(
      @NonNull MarketProductViewHolder holder,
      int position) {

    MarketProductTargetAchievementDto item = items.get(position);
    holder.binding.executePendingBindings();
    holder.binding.setItem(item);

    // A null row keeps its binding but skips the header and graphs. Its click listeners are still
    // attached, and notifyMarketClick ignores a null item.
    if (item != null) {
      bindMarketHeader(item, position, holder);
      bindTargetGraphs(item, holder.binding.rvGraphs);
    }

    // Listeners are set again on each bind because holders are reused across positions. The lambda
    // captures the item for this position.
    holder.binding.tvMarket.setOnClickListener(v -> onItemClick(item, v));
    holder.binding.btnFilter.setOnClickListener(this::onFilterButtonClick);
  }

  /**
   * Handles onClick event of the market header
   */
  private void onItemClick(MarketProductTargetAchievementDto item, View view) {
    notifyMarketClick(item);
  }

  /**
   * Handles onClick event of the "Filter" button in the RecyclerView
   */
  private void onFilterButtonClick(View view) {
    if (this.filterClickListener != null) {
      filterClickListener.onFilterClicked();
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * A null list becomes an empty one, so getItemCount and onBindViewHolder never see null. A full
   * redraw also refreshes every header, since a header's visibility depends on the row before it.
   */
  private void setItems(List<MarketProductTargetAchievementDto> items) {
    this.items = items;
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  public void setOnFilterClickListener(
      OnFilterClickListener filterClickListener) {
    this.filterClickListener = filterClickListener;
  }

  public void setOnMarketClickListener(OnMarketClickListener marketClickListener) {
    this.marketClickListener = marketClickListener;
  }

  @Override
  public Filter getFilter() {
    // Created on first request and reused afterwards.
    if (filter == null) {
      filter = new MarketProductFilter();
    }
    return filter;
  }

  /**
   * Until a filter publishes, allItems and items refer to the same list. A null list shows an
   * empty adapter. Current search text is not reapplied here, so new data appears unfiltered until
   * the query text changes again.
   */
  public void updateItems(List<MarketProductTargetAchievementDto> items) {
    this.allItems = items;
    if (allItems == null) {
      allItems = new ArrayList<>();
    }
    setItems(items);
  }

  public static class MarketProductViewHolder extends RecyclerView.ViewHolder {

    public MarketProductViewHolder(MarketProductTargetAchievementListItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    MarketProductTargetAchievementListItemBinding binding;
  }

  public class MarketProductFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence query) {
      FilterResults results = new FilterResults();
      int filteredCount = 0;
      if (query == null || query.length() == 0) {
        results.values = allItems;
          filteredCount = allItems.size();
      } else {
        List<MarketProductTargetAchievementDto> filteredList = new ArrayList<>();
        String queryValue = query.toString();
        for (MarketProductTargetAchievementDto item : allItems) {
          if (matchesQuery(item, queryValue)) {
            filteredList.add(item);
          }
        }
        results.values = filteredList;
          filteredCount = filteredList.size();
      }
      results.count = filteredCount;
      return results;
    }

      /**
       * A row matches when ListUtils.containsText finds the query in the product name, product
       * code, market name or market code, checked in that order and stopping at the first hit. A
       * null product or market is skipped, and a null row never matches.
       */
      private boolean matchesQuery(MarketProductTargetAchievementDto item, String query) {
          if (item == null) {
              return false;
          }
          if (item.getProduct() != null) {
              if (ListUtils.containsText(item.getProduct().getName(), query)) {
                  return true;
              }
              if (ListUtils.containsText(item.getProduct().getCode(), query)) {
                  return true;
              }
          }
          if (item.getMarket() != null) {
              if (ListUtils.containsText(item.getMarket().getName(), query)) {
                  return true;
              }
              if (ListUtils.containsText(item.getMarket().getCode(), query)) {
                  return true;
              }
          }
          return false;
      }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
      // Replaces only the visible rows and leaves allItems untouched, so later queries still
      // search the full list.
      setItems((List<MarketProductTargetAchievementDto>) filterResults.values);
    }
  }

  public interface OnFilterClickListener {

    void onFilterClicked();
  }

  public interface OnMarketClickListener {

    void onMarketSelected(MarketProductTargetAchievementDto.Market marketItem);
  }

  /**
   * Only the market of the clicked row is passed on. Nothing happens when there is no row or no
   * listener.
   */
  private void notifyMarketClick(MarketProductTargetAchievementDto item) {
    if (item != null && marketClickListener != null) {
      marketClickListener.onMarketSelected(item.getMarket());
    }
  }

  /**
   * Redraws every row so that bindMarketHeader hands the new flag to each binding.
   */
  public void setLevelVisible(boolean levelVisible) {
    this.levelVisible = levelVisible;
    notifyDataSetChanged();
  }

  /**
   * A row without a market id is left unchanged. A row shows the header when it is at position 0
   * or when its market id differs from the row above, and a missing previous market counts as id
   * 0. Example: market ids 5, 5, 7 at positions 0 to 2 show headers on rows 0 and 2 and hide it on
   * row 1. A row that hides the header returns before any header text is built.
   */
  private void bindMarketHeader(
      MarketProductTargetAchievementDto item,
      int position,
      MarketProductViewHolder holder) {
    if (item.getMarket() == null || item.getMarket().getId() == null) {
      return;
    }
    MarketProductTargetAchievementDto before =
        position == 0 ? null : items.get(position - 1);
    Long beforeMarketId =
        (before == null || before.getMarket() == null)
            ? 0
            : before.getMarket().getId();
    boolean isSameMarket = beforeMarketId.equals(item.getMarket().getId());
    boolean firstOfItsKind = !(position != 0 && isSameMarket);
    holder.binding.tvPosition.setText("" + position);
    holder.binding.tvPosition.setVisibility(showPosition ? View.VISIBLE : View.GONE);
    holder.binding.setShowMarket(firstOfItsKind);
    holder.binding.setLevelVisible(levelVisible);
    if (!firstOfItsKind) {
      return;
    }
    // Header reads as the level name, a colon, the market name in bold, then the code in
    // parentheses.
    holder.binding.tvMarket.setText(
        UiHelper.buildStyledTexts(
            context,
            new StyledText(
                item.getMarket().getMarketLevel().getName(),
                R.color.colorTextGray, false),
            new StyledText(":", R.color.colorTextGray, false),
            new StyledText(" "),
            new StyledText(
                item.getMarket().getName(), R.color.colorTextBlackNew, true),
            new StyledText(" "),
            new StyledText(
                "(" + item.getMarket().getCode() + ")",
                R.color.colorTextGray, false)));
  }

  /**
   * Sets a fresh graph adapter and layout manager on every bind, with one GraphItem per metric in
   * targetField order. With no field or no metrics, the nested list is empty.
   */
  private void bindTargetGraphs(MarketProductTargetAchievementDto item,
      RecyclerView rvGraphs) {
    List<TargetAchievementGraphAdapter.GraphItem> graphItems = new ArrayList<>();
    if (targetField != null && ListUtils.isNotEmpty(targetField.getTargetFields())) {
      for (SalesMetric metric : targetField.getTargetFields()) {
        double target = MarketProductTargetAchievementDto.getTargetValue(item, metric);
        double achievement = MarketProductTargetAchievementDto.getAchievementValue(item, metric);
        double percent = calculatePercent(target, achievement);
        // The int casts drop fractions: a percent of 66.7 shows as 66, and a target of 99.9 as 99.
        graphItems.add(new TargetAchievementGraphAdapter.GraphItem((int) percent, metric.getDisplayName(), (int) target, (int) achievement));
      }
    }
    TargetAchievementGraphAdapter graphAdapter = new TargetAchievementGraphAdapter(context, graphItems);
    rvGraphs.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    rvGraphs.setAdapter(graphAdapter);
  }

  /**
   * Gives achievement as a share of target, capped at 100, and counts a zero target as 100. Target
   * 200 with achievement 50 gives 25. Target 100 with achievement 150 gives 150, capped to 100.
   * Only the upper bound is capped.
   */
  private double calculatePercent(double target, double achievement) {
    double percentage = target == 0 ? 100 : ((achievement / target) * 100);
    return percentage > 100 ? 100 : percentage;
  }
}
