/*
 * Keeps parallel name and row lists for a RecyclerView and draws each row as a name, a target and
 * an achieved value. setRows replaces the data and both flags at once, then redraws the whole
 * list; onBindViewHolder picks one of four target and achieved pairs from the flags.
 */
package app.salestarget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

import java.util.ArrayList;
import java.util.List;

import app.model.AchievementRow;
import app.util.ListUtils;
import x1.TargetListItemBinding;

/**
 * Rows of the sales target screen: a name with its target and achievement, primary or secondary
 * and amount or quantity as the view model's flags say.
 */
public class TargetRowAdapter extends RecyclerView.Adapter<TargetRowAdapter.RowHolder> {

    private final List<String> names = new ArrayList<>();
    private final List<AchievementRow> rows = new ArrayList<>();
    /**
     * Secondary only when primary was exactly false; quantity only when exactly true, so null
     * flags give primary amounts.
     */
    private boolean secondary;
    private boolean quantity;

    public void setRows(List<String> names, List<AchievementRow> rows, Boolean primary, Boolean quantity) {
        this.names.clear();
        this.rows.clear();
        // Null rows leave both lists empty; otherwise names must be at least as long as rows,
        // since names are read by the same position.
        if (rows != null) {
            this.names.addAll(names);
            this.rows.addAll(rows);
        }
        this.secondary = ListUtils.isFalse(primary);
        this.quantity = ListUtils.isTrue(quantity);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TargetListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.target_list_item, parent, false);
        return new RowHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        AchievementRow row = rows.get(position);
        Double target;
        Double achieved;
        if (secondary) {
            target = quantity ? row.getSecondaryTargetQuantity() : row.getSecondaryTargetAmount();
            achieved = quantity ? row.getSecondaryAchievedQuantity() : row.getSecondaryAchievedAmount();
        } else {
            target = quantity ? row.getPrimaryTargetQuantity() : row.getPrimaryTargetAmount();
            achieved = quantity ? row.getPrimaryAchievedQuantity() : row.getPrimaryAchievedAmount();
        }
        android.content.Context context = holder.binding.getRoot().getContext();
        holder.binding.tvName.setText(names.get(position));
        // A null value, such as a quantity on a sales row, is shown as 0.
        holder.binding.tvTarget.setText(context.getString(R.string.sales_target_row_target, target == null ? 0d : target));
        holder.binding.tvAchieved.setText(context.getString(R.string.sales_target_row_achieved, achieved == null ? 0d : achieved));
    }

    @Override
    public int getItemCount() {
        // Counted from rows, which is why names must hold at least as many entries.
        return rows.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TargetListItemBinding binding;

        RowHolder(TargetListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
