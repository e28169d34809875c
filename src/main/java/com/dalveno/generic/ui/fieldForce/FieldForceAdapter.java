/*
 * Displays market rows with their field-force member in a RecyclerView and narrows them by a text
 * search. updateItems keeps the full list in allItems and shows it; the filter searches allItems
 * on Filter's worker thread, and publishResults hands the matching list back through setItems,
 * which redraws every row. A tap on a row goes to the listener unless the row reports itself as
 * the last level. The details button opens the tracking map for the row's member at the current
 * time.
 */
package com.dalveno.generic.ui.fieldForce;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MarketWithFieldForceDto;
import com.dalveno.generic.ui.tracking.TrackingMapActivity;

import app.util.ListUtils;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.StyledText;

import data.UserDetails;

import x1.FieldForceListItemBinding;

public class FieldForceAdapter extends RecyclerView.Adapter<FieldForceAdapter.FieldForceViewHolder> implements Filterable {
    /**
     * Used both to resolve the colors of the styled labels and to start the tracking screen from
     * the details button.
     */
    private Context context;
    /**
     * items is what is displayed. allItems holds the full list last passed to updateItems and
     * is what the filter searches.
     */
    private List<MarketWithFieldForceDto> items = new ArrayList<>();
    private List<MarketWithFieldForceDto> allItems = new ArrayList<>();
    /**
     * Created on the first getFilter call and then reused, so every search goes through the same
     * Filter instance.
     */
    private FieldForceFilter filter;
    /**
     * May be null, in which case row taps do nothing.
     */
    private OnMarketClickListener listener;

    public FieldForceAdapter(Context context, OnMarketClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The tap is forwarded only when the listener and the row exist and ListUtils.isTrue rejects
     * getLastLevel(); a row whose lastLevel is true ignores the tap.
     */
    private void onItemClick(MarketWithFieldForceDto item, View v) {
        if (listener != null && item != null && !ListUtils.isTrue(item.getLastLevel())) {
            listener.onMarketClick(item);
        }
    }

    /**
     * The UserDetails carries only the member id, and Calendar.getInstance() supplies the current
     * moment, so the map opens for that member now. The activity is started through the adapter's
     * context rather than the clicked view's context.
     */
    private void onDetailsClick(MarketWithFieldForceDto item, View v) {
        if (item != null && item.getMember() != null) {
            Intent intent = new Intent(v.getContext(), TrackingMapActivity.class);
            UserDetails user = new UserDetails();
            user.setId(item.getMember().getId());
            intent.putExtra("USER_DETAILS_KEY", user);
            intent.putExtra("CALENDAR_KEY", Calendar.getInstance());
            context.startActivity(intent);
        }
    }

    /**
     * A null list becomes an empty one so getItemCount never fails. notifyDataSetChanged rebinds
     * all rows because no diff is computed.
     */
    private void setItems(List<MarketWithFieldForceDto> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new FieldForceFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FieldForceViewHolder holder, int position) {
        // A null row still gets bound and gets click handlers. Both handlers ignore null. A label
        // whose market or member is missing is left empty, not with what the recycled view last
        // showed.
        final MarketWithFieldForceDto item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.marketText.setText(null);
        holder.binding.memberText.setText(null);

        if (item != null) {
            if (item.getMarket() != null) {
                // Falls back to "Market" when the market has no level. Example: level "Region",
                // name "North", code "N1" renders as "Region: North (N1)", with the name in the
                // black color and the code in light gray inside parentheses.
                String marketLevel = "Market";
                if (item.getMarket().getMarketLevel() != null) {
                    marketLevel = item.getMarket().getMarketLevel().getName();
                }
                holder.binding.marketText.setText(
                        UiHelper.buildStyledTexts(context,
                                new StyledText(marketLevel, R.color.colorTextGray, false),
                                new StyledText(":", R.color.colorTextGrayLight, false),
                                new StyledText(" "),
                                new StyledText(item.getMarket().getName(), R.color.colorTextBlack, true),
                                new StyledText(" "),
                                new StyledText("(" + item.getMarket().getCode() + ")", R.color.colorTextGrayLight, false)
                        )
                );
            }
            if (item.getMember() != null) {
                // Same layout for the member, with "User" when the designation is null.
                String memberDesignation = "User";
                if (item.getMember().getDesignation() != null) {
                    memberDesignation = item.getMember().getDesignation();
                }
                holder.binding.memberText.setText(
                        UiHelper.buildStyledTexts(context,
                                new StyledText(memberDesignation, R.color.colorTextGray, false),
                                new StyledText(":", R.color.colorTextGrayLight, false),
                                new StyledText(" "),
                                new StyledText(item.getMember().getName(), R.color.colorTextBlack, true),
                                new StyledText(" "),
                                new StyledText("(" + item.getMember().getCode() + ")", R.color.colorTextGrayLight, false)
                        )
                );
            }
        }
        // The lambdas capture this position's item, so a recycled view's listeners are replaced
        // with ones for the row now bound.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        holder.binding.detailsButton.setOnClickListener(v -> onDetailsClick(item, v));

    }

    @Override
    public FieldForceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        FieldForceListItemBinding binding = FieldForceListItemBinding.inflate(inflater, parent, false);
        return new FieldForceViewHolder(binding);
    }

    public void updateItems(List<MarketWithFieldForceDto> items) {
        // Keeps the full list for filtering while items receives the same reference. Example: with
        // 10 rows, a query matching 3 leaves items with 3 and allItems with 10. An empty
        // query shows all 10 again.
        this.allItems = items;
        if (this.allItems == null) {
            this.allItems = new ArrayList<>();
        }
        // The raw argument is passed on, so a null input gives items a separate empty list from
        // the one given to allItems.
        this.setItems(items);
    }

    /**
     * Holds the generated binding so that onBindViewHolder can reach the row's views without
     * looking them up.
     */
    public static class FieldForceViewHolder extends RecyclerView.ViewHolder {
        FieldForceListItemBinding binding;

        public FieldForceViewHolder(FieldForceListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnMarketClickListener {
        void onMarketClick(MarketWithFieldForceDto item);
    }

    public class FieldForceFilter extends Filter {
        /**
         * A row matches when ListUtils.containsText accepts the query in the member name, member
         * code, market name or market code, checked in that order. Missing parts are skipped and a
         * null row never matches. Example: the query "N1" keeps a row whose market code is "N1"
         * even if no member field contains it.
         */
        private boolean matchesQuery(MarketWithFieldForceDto row, String query) {
            if (row == null) {
                return false;
            }
            if (row.getMember() != null) {
                if (ListUtils.containsText(row.getMember().getName(), query)) {
                    return true;
                }
                if (ListUtils.containsText(row.getMember().getCode(), query)) {
                    return true;
                }
            }
            if (row.getMarket() != null) {
                if (ListUtils.containsText(row.getMarket().getName(), query)) {
                    return true;
                }
                if (ListUtils.containsText(row.getMarket().getCode(), query)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query returns allItems itself rather than a copy, so the shown list
            // becomes the full list again.
            if (constraint == null || constraint.length() == 0) {
                filterResults.values = allItems;
                filterResults.count = allItems.size();
            } else {
                // Matches are collected in a new list, which leaves allItems unchanged for the
                // next query.
                List<MarketWithFieldForceDto> result = new ArrayList<>();
                String query = constraint.toString();
                for (MarketWithFieldForceDto row : allItems) {
                    if (matchesQuery(row, query)) {
                        result.add(row);
                    }
                }
                filterResults.values = result;
                filterResults.count = result.size();
            }

            return filterResults;
        }

        /**
         * Filter calls this on the UI thread; setItems turns a null result into an empty list
         * before redrawing.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            setItems((List<MarketWithFieldForceDto>) results.values);
        }
    }
}
