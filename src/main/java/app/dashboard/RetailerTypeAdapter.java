/*
 * Shows retailer types in a grid. Each item is bound to a data-bound cell, and its count is then
 * written into the count view as text. setRetailerTypes stores the list as pending and applies it
 * straight away, replacing the shown items and redrawing every cell. A null list turns into an
 * empty one, so nothing is shown.
 */
package app.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

import x1.DashboardRetailerTypeGridItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for showing RetailerType
 */
public class RetailerTypeAdapter extends RecyclerView.Adapter<RetailerTypeAdapter.RetailerTypeViewHolder> {

    private List<RetailerType> items;
    private List<RetailerType> pendingItems;
    private Context context;

    public RetailerTypeAdapter(Context context) {
        this.items = new ArrayList<>();
        this.pendingItems = new ArrayList<>();
        this.context = context;
    }

    private void applyRetailerTypes(List<RetailerType> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Notifies a full data change, so every visible cell is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RetailerTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        DashboardRetailerTypeGridItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.dashboard_retailer_type_grid_item, parent, false);
        return new RetailerTypeAdapter.RetailerTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RetailerTypeViewHolder holder, int position) {
        RetailerType item = items.get(position);
        holder.binding.setRetailerType(item);
        // Flushing the binding first means the count text set next is written last and replaces
        // whatever the layout binding put in that view.
        holder.binding.executePendingBindings();
        // String.valueOf turns the count into plain text, for example 7 becomes "7".
        holder.binding.tvCount.setText(String.valueOf(item.getCount()));
    }

    public void setRetailerTypes(List<RetailerType> retailerTypes) {
        this.pendingItems = retailerTypes;
        if (pendingItems == null) {
            pendingItems = new ArrayList<>();
        }
        // The original argument is passed on, so a null list is replaced with an empty one inside
        // applyRetailerTypes as well.
        applyRetailerTypes(retailerTypes);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RetailerTypeViewHolder extends RecyclerView.ViewHolder {

        DashboardRetailerTypeGridItemBinding binding;

        public RetailerTypeViewHolder(@NonNull DashboardRetailerTypeGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
