/*
 * Binds KPI rows to a RecyclerView. Each row has a styled market header, one line per user, a
 * details section that can be shown and hidden, and an action button. Two lists are kept:
 * allItems is the full list last handed in by updateItems and serves as the search base,
 * while items is what is displayed. KpiResultFilter narrows allItems into items. Market
 * header taps and action button taps are forwarded to listeners that the owner sets, and
 * marketMode is copied into every row binding.
 */
package com.dalveno.generic.ui.kpi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ListUtils;
import app.util.UiHelper;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.PlanVisitOrderInvoiceKpiDto;
import com.dalveno.generic.dto.microservice.PlanVisitOrderInvoiceKpiDto.MarketAndUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.StyledText;

import x1.UserVisitOrderInvoiceKpiReportItemBinding;

public class VisitOrderKpiAdapter extends RecyclerView.Adapter<VisitOrderKpiAdapter.ItemViewHolder> implements Filterable {

  /**
   * The rows currently displayed. Both setters replace null with an empty list.
   */
  private List<PlanVisitOrderInvoiceKpiDto> items;
  /**
   * The unsearched base list. Every search starts again from it, so widening the query brings back
   * rows that an earlier query removed.
   */
  private List<PlanVisitOrderInvoiceKpiDto> allItems;
  /**
   * Assigned only in the constructor, so the index view is always hidden.
   */
  private boolean showIndex;
  private Context context;
  private boolean marketMode;

  /**
   * A full rebind is needed because bindItem copies this flag into each row's binding.
   */
  public void setMarketMode(boolean marketMode) {
    this.marketMode = marketMode;
    this.notifyDataSetChanged();
  }

  private MarketSelectListener marketListener;
  private ActionListener actionListener;

  public void setActionListener(ActionListener listener) {
    this.actionListener = listener;
  }

  public VisitOrderKpiAdapter(Context context) {
    super();
    this.context = context;
    items = new ArrayList<>();
    allItems = new ArrayList<>();
    showIndex = false;
  }

  /**
   * The same list is used both as the search base and as the displayed list. A null argument
   * becomes empty lists, and the new data is shown unsearched.
   */
  public void updateItems(List<PlanVisitOrderInvoiceKpiDto> items) {
    this.allItems = items;
    if (this.allItems == null) {
      this.allItems = new ArrayList<>();
    }
    this.setItems(items);
  }

  private void notifyMarketClick(PlanVisitOrderInvoiceKpiDto dto) {
    // A row whose MarketAndUser is null is still forwarded as null, so the listener must handle
    // it.
    if (dto == null || marketListener == null) return;
    marketListener.onMarketSelected(dto.getMarketAndUser());
  }

  private void hideDetails(ItemViewHolder holder) {
    holder.binding.detailsLayout.setVisibility(View.GONE);
    holder.binding.showDetailsButton.setVisibility(View.VISIBLE);
    holder.binding.hideDetailsButton.setVisibility(View.GONE);
  }

  private void showDetails(PlanVisitOrderInvoiceKpiDto item, ItemViewHolder holder) {
    holder.binding.hideDetailsButton.setVisibility(View.VISIBLE);
    holder.binding.showDetailsButton.setVisibility(View.GONE);
    holder.binding.detailsLayout.setVisibility(View.VISIBLE);
  }

  private void setItems(List<PlanVisitOrderInvoiceKpiDto> items) {
    this.items = items;
    if (this.items == null) this.items = new ArrayList<>();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    if (items == null) return 0;
    else return items.size();
  }

  public void setMarketListener(MarketSelectListener listener) {
    this.marketListener = listener;
  }

  private void onMarketClicked(PlanVisitOrderInvoiceKpiDto item, View v) {
    notifyMarketClick(item);
  }

  private void onActionClick(View view) {
    if (actionListener != null) actionListener.onActionClick();
  }

  private void onInvoiceClick(PlanVisitOrderInvoiceKpiDto item, ItemViewHolder holder, View view) {
    showDetails(item, holder);
  }

  private void onDetailsClick(ItemViewHolder holder, View view) {
    hideDetails(holder);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    // Listeners are set again on every bind so their lambdas capture this row's item and holder.
    // They are set even for a null item, for which bindItem is skipped. A row starts with its
    // details hidden, whatever the recycled holder showed.
    PlanVisitOrderInvoiceKpiDto item = items.get(position);
    holder.binding.executePendingBindings();
    holder.binding.setItem(item);
    hideDetails(holder);
    if (item != null) bindItem(item, position, holder);

    holder.binding.tvMarket.setOnClickListener(v -> this.onMarketClicked(item, v));
    holder.binding.actionButton.setOnClickListener(this::onActionClick);
    holder.binding.showDetailsButton.setOnClickListener(v -> this.onInvoiceClick(item, holder, v));
    holder.binding.hideDetailsButton.setOnClickListener(v -> this.onDetailsClick(holder, v));
  }

  @NonNull
  @Override
  public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    UserVisitOrderInvoiceKpiReportItemBinding binding =
        DataBindingUtil.inflate(
            layoutInflater, R.layout.user_visit_order_invoice_kpi_report_item, parent, false);
    return new ItemViewHolder(binding);
  }

  // ====================Bindings ================

  @SuppressLint({"SetTextI18n", "CheckResult"})
  private void bindItem(PlanVisitOrderInvoiceKpiDto item, int position, ItemViewHolder holder) {

    // Rows without a market or market id get none of the text below bound to them, and no header
    // or user lines of an earlier bind. Holders are reused, so without clearing, user lines from
    // earlier binds would build up.
    holder.binding.tvMarket.setText(null);
    holder.binding.userContainer.removeAllViews();
    if (item.getMarketAndUser() == null) return;
    if (item.getMarketAndUser().getMarketId() == null) return;

    Long previousMarketId = 0L;
    Long currentMarketId = item.getMarketAndUser().getMarketId();

    PlanVisitOrderInvoiceKpiDto previousItem = (position == 0) ? null : items.get(position - 1);
    if (previousItem != null && previousItem.getMarketAndUser() != null)
      previousMarketId = previousItem.getMarketAndUser().getMarketId();

    boolean isSameItemId = false;
    if (position != 0) isSameItemId = Objects.equals(previousMarketId, currentMarketId);

    // The index shown is the 0-based adapter position.
    holder.binding.tvIndex.setText(position + "");
    holder.binding.tvIndex.setVisibility(showIndex ? View.VISIBLE : View.GONE);
    holder.binding.setMarketMode(marketMode);
    CharSequence marketText = UiHelper.buildStyledTexts(context,
            new StyledText(
                    item.getMarketAndUser().getMarketLevelName(),
                    R.color.colorTextTitlePurple,
                    false,
                    1.4F),
            new StyledText(
                    ":",
                    R.color.colorTextTitlePurple,
                    false,
                    1.4F),
            new StyledText(" "),
            new StyledText(
                    item.getMarketAndUser().getMarketName(),
                    R.color.colorTextTitlePurple,
                    true,
                    1.4F),
            new StyledText(" "),
            new StyledText(
                    "(" + item.getMarketAndUser().getMarketCode() + ")",
                    R.color.colorTextTitlePurple,
                    true,
                    1.4F));
    holder.binding.tvMarket.setText(marketText);
    // get all the users and display
    if (item.getMarketAndUser() != null
            && ListUtils.isNotEmpty(item.getMarketAndUser().getUsers())) {
      // One TextView per user, as "Role : Name (Code)" with the code in the last styled flag.
      for (PlanVisitOrderInvoiceKpiDto.MarketAndUser.User userDto : item.getMarketAndUser().getUsers()) {
        TextView tv = new TextView(context);
        CharSequence roleText = UiHelper.buildStyledTexts(
                context,
                new StyledText(
                        userDto.getUserRoleName(),
                        R.color.colorTextBlack,
                        false),
                new StyledText(" : "),
                new StyledText(userDto.getUserName(),
                        R.color.colorTextBlack,
                        false),
                new StyledText(" "),
                new StyledText("(" + userDto.getUserCode() + ")",
                        R.color.colorTextBlack,
                        true)
        );

        tv.setText(roleText);
        holder.binding.userContainer.addView(tv);
      }

    }
  }

  @Override
  public Filter getFilter() {
    // A single filter instance is created on first use and reused for every search.
    if (kpiFilter == null) kpiFilter = new KpiResultFilter();
    return kpiFilter;
  }

  private KpiResultFilter kpiFilter;

  public class KpiResultFilter extends Filter {

    /**
     * Checks db name, db code, market name and market code in that order, and the first match
     * wins. A null row never matches.
     */
    private boolean matchesQuery(PlanVisitOrderInvoiceKpiDto dto, String query) {
      if (dto == null) return false;

      if (dto.getDbInfo() != null) {
        if (ListUtils.containsText(dto.getDbInfo().getDbName(), query)) return true;
        if (ListUtils.containsText(dto.getDbInfo().getDbCode(), query)) return true;
      }

      if (dto.getMarketAndUser() != null) {
        if (ListUtils.containsText(dto.getMarketAndUser().getMarketName(), query)) return true;
        return ListUtils.containsText(dto.getMarketAndUser().getMarketCode(), query);
      }
      return false;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults filterResults = new FilterResults();

      // No query: return all items
      if (constraint == null || constraint.length() == 0) {
        filterResults.values = allItems;
        filterResults.count = allItems.size();
        return filterResults;
      }

      List<PlanVisitOrderInvoiceKpiDto> filtered = new ArrayList<>();
      String query = constraint.toString();

      for (PlanVisitOrderInvoiceKpiDto item : allItems) {
        if (matchesQuery(item, query)) {
          filtered.add(item);
        }
      }
      filterResults.values = filtered;
      filterResults.count = filtered.size();
      return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
      // Runs on the main thread and replaces only the displayed list, leaving the search base
      // untouched.
      setItems((List<PlanVisitOrderInvoiceKpiDto>) results.values);
    }
  }

  // =============== ITEM VIEW HOLDER ======================= //

  public static class ItemViewHolder extends RecyclerView.ViewHolder {

    private UserVisitOrderInvoiceKpiReportItemBinding binding;

    public ItemViewHolder(@NonNull UserVisitOrderInvoiceKpiReportItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  // =============== MARKET SELECTOR =================================//

  public interface MarketSelectListener {
    void onMarketSelected(MarketAndUser mkt);
  }

  // ================ USER ACTION LISTENER ========================//

  public interface ActionListener {
    void onActionClick();
  }
}
