/*
 * Shows each cached market entry as a grid cell that always displays the entry's value. When the
 * entry's key, read as a number, is a level id found in the level map, the cell also shows the
 * level name and a tooltip holding the value, which a plain click opens. updateItems swaps in both
 * the list and the map and redraws every cell. Each level is looked up in the current map at bind
 * time, so the list and the map must come from the same load.
 */
package app.dashboard;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TooltipCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.CacheEntry;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.MarketLevelDTO;

import x1.DashboardMarketGridItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketGridAdapter extends RecyclerView.Adapter<MarketGridAdapter.MarketViewHolder> {

    private List<CacheEntry> items;
    private Context context;
    private Map<Long, MarketLevelDTO> marketLevelsById;

    public MarketGridAdapter(Context context) {
        items = new ArrayList<>();
        marketLevelsById = new HashMap<>();
        this.context = context;
    }

    @NonNull
    @Override
    public MarketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        DashboardMarketGridItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.dashboard_market_grid_item, parent, false);
        return new MarketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketViewHolder holder, int position) {
        // An entry whose level id is null or missing from marketLevelsById still shows its value,
        // with no level name, tooltip or click handling (a recycled cell drops its old ones).
        CacheEntry entry = items.get(position);
        holder.binding.setMarketLevelName(null);
        TooltipCompat.setTooltipText(holder.binding.marketView, null);
        holder.binding.marketView.setOnClickListener(null);
        String id = entry.getKey();
        if (id != null) {
            // The keys are level ids written as strings. A key that is not a number makes
            // Long.valueOf throw NumberFormatException.
            MarketLevelDTO marketLevelDTO = this.marketLevelsById.get(Long.valueOf(id));
            if (marketLevelDTO != null) {
                holder.binding.setMarketLevelName(marketLevelDTO.getMarketLevelName());
                // View.setTooltipText exists from API 26 onward. TooltipCompat provides the same
                // behaviour on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    holder.binding.marketView.setTooltipText(entry.getValue());
                } else {
                    TooltipCompat.setTooltipText(holder.binding.marketView, entry.getValue());
                }
                holder.binding.marketView.setOnClickListener(view -> triggerLongClick(holder, view));
            }
        }
        holder.binding.setValue(entry.getValue());
        holder.binding.executePendingBindings();
    }

    // a plain click shows the tooltip through the long click
    private static void triggerLongClick(@NonNull MarketViewHolder holder, View view) {
        // With tooltip text set, a long click shows the tooltip, so routing the plain click here
        // opens it on a tap.
        holder.binding.marketView.performLongClick();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateItems(List<CacheEntry> items, Map<Long, MarketLevelDTO> marketLevelsById) {
        this.items = items;
        this.marketLevelsById = marketLevelsById;
        // A null list becomes an empty one, so getItemCount and bind never read a null list.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Every cell is rebound without item animations, since no finer change is reported.
        notifyDataSetChanged();
    }

    public static class MarketViewHolder extends RecyclerView.ViewHolder {

        DashboardMarketGridItemBinding binding;

        public MarketViewHolder(@NonNull DashboardMarketGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
