/*
 * Shows tour plan detail items in a RecyclerView, one data-bound row per item. setItems replaces
 * the list, turning null into an empty list, and redraws all rows. onBindViewHolder builds up to
 * five labelled lines (market, distributor, tour type, work-with users, comment) from StyledText
 * segments through UiHelper.buildStyledTexts. It then sets each line's visibility from the same
 * data, so a line whose data is absent is hidden. The constructor's context supplies the label
 * strings and colours.
 */
package zaltaro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;

import app.util.ListUtils;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import model.StyledText;

import x1.PjpZaltaRoDataItemBinding;

/**
 * Adapter for monthly tour plan detail items
 */
public class ZaltaRoAdapter extends RecyclerView.Adapter<ZaltaRoAdapter.ItemViewHolder> {
    private List<MonthlyZaltaRoDetails> items = new ArrayList<>();
    private Context context;

    public ZaltaRoAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ZaltaRoAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PjpZaltaRoDataItemBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.pjp_tour_plan_data_item, parent, false);
        return new ZaltaRoAdapter.ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ZaltaRoAdapter.ItemViewHolder holder, int position) {
        MonthlyZaltaRoDetails item = items.get(position);
        // Runs pending binding work at once; the text views below are filled by hand after it.
        holder.binding.executePendingBindings();

        // setup required fields
        if (item.getMarket() != null) {
            holder.binding.tvMarket.setText(
                    UiHelper.buildStyledTexts(
                            context,
                            new StyledText(item.getMarket().getMarketLevel().getName(), R.color.colorTextGray, false),
                            new StyledText(":", R.color.colorTextGray, false),
                            new StyledText(" "),
                            new StyledText(item.getMarket().getName(), R.color.colorTextBlack, true),
                            new StyledText(" "),
                            new StyledText("("+ item.getMarket().getCode() + ")", R.color.colorTextGrayLight, false)
                    )
            );
        }
        if (item.getDistributor()!=null){
            holder.binding.tvDistributor.setText(
                    UiHelper.buildStyledTexts(
                            context,
                            new StyledText(context.getResources().getString(R.string.distributor), R.color.colorTextGray, false),
                            new StyledText(":", R.color.colorTextGray, false),
                            new StyledText(" "),
                            new StyledText(item.getDistributor().getName(), R.color.colorTextBlack, true),
                            new StyledText(" "),
                            new StyledText("("+ item.getDistributor().getCode() + ")", R.color.colorTextGrayLight, false)
                    )
                );
        }
        if (item.getTourType()!=null) {
            holder.binding.tvTourType.setText(
                    UiHelper.buildStyledTexts(
                            context,
                            new StyledText(context.getResources().getString(R.string.tour_type), R.color.colorTextGray, false),
                            new StyledText(":", R.color.colorTextGray, false),
                            new StyledText(" "),
                            new StyledText(item.getTourType().getName().trim(), R.color.colorTextBlack, true)
                    )
            );
        }
        // Example: users named N1 with code C1 and N2 with code C2 give "N1 (C1), N2 (C2)"; names
        // are trimmed, codes are not.
        String workWithText = "";
        boolean isWorkWithAvailable = ListUtils.isNotEmpty(item.getTourWithUsers());
        if (isWorkWithAvailable){
            List<String> users = new ArrayList<>();
            for(MonthlyZaltaRoDetails.TourUser u: item.getTourWithUsers()) {
                users.add(u.getName().trim() + " (" + u.getCode() + ")");
            }
            workWithText = String.join(", ", users);

            holder.binding.tvWorkWith.setText(
                    UiHelper.buildStyledTexts(
                            context,
                            new StyledText(context.getResources().getString(R.string.tour_plan_work_with), R.color.colorTextGray, false),
                            new StyledText(":", R.color.colorTextGray, false),
                            new StyledText(" "),
                            new StyledText(workWithText, R.color.colorTextBlack, true)
                    )
            );
        }

        // The comment text is written whenever it is non-null, but its line's visibility depends
        // on ListUtils.hasText, so a comment that fails that check is written yet stays hidden.
        if (item.getComment()!=null) {
            holder.binding.tvComment.setText(
                    UiHelper.buildStyledTexts(
                            context,
                            new StyledText(context.getResources().getString(R.string.common_comment), R.color.colorTextGray, false),
                            new StyledText(":", R.color.colorTextGray, false),
                            new StyledText(" "),
                            new StyledText(item.getComment().trim(), R.color.colorTextBlack, true)
                    )
            );
        }

        // Visibility is set for every line on every bind, so a recycled row shows only the lines
        // that apply to the current item.
        holder.binding.tvMarket.setVisibility((item.getMarket() != null) ? View.VISIBLE : View.GONE);
        holder.binding.tvDistributor.setVisibility((item.getDistributor() != null) ? View.VISIBLE : View.GONE);
        holder.binding.tvTourType.setVisibility((item.getTourType() != null) ? View.VISIBLE : View.GONE);
        holder.binding.tvWorkWith.setVisibility(isWorkWithAvailable? View.VISIBLE : View.GONE);
        holder.binding.tvComment.setVisibility(ListUtils.hasText(item.getComment())? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the given list itself, not a copy, and calls notifyDataSetChanged, so every visible
     * row is rebound.
     */
    public void setItems(List<MonthlyZaltaRoDetails> items) {
        this.items = items;
        if (this.items == null) this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held so onBindViewHolder can reach the row's views directly through the binding.
         */
        PjpZaltaRoDataItemBinding binding;

        public ItemViewHolder(PjpZaltaRoDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
