/*
 * Shows fridge stock surveys in a RecyclerView with a text filter. allSurveys holds everything
 * passed to setSurveys and shownSurveys holds what is displayed. SurveyFilter searches allSurveys
 * and publishes its matches through showSurveys. Tapping a row navigates to the details
 * destination with the survey id, and tapping the row's image opens it in an ImageDialog.
 */
package app.fridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageDialog;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.FridgeStockSurveyListDto;
import com.squareup.picasso.Picasso;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import x1.FridgeStockSurveyListItemBinding;

public class FridgeStockSurveyListAdapter extends RecyclerView.Adapter<FridgeStockSurveyListAdapter.SurveyViewHolder> implements Filterable {

    private Context context;
    /**
     * The rows currently displayed: either the list given to setSurveys or a filtered subset of
     * allSurveys.
     */
    private List<FridgeStockSurveyListDto> shownSurveys = new ArrayList<>();
    private SurveyFilter filter;
    /**
     * Full unfiltered list that the filter searches; never null, because null input is replaced
     * with an empty list.
     */
    private List<FridgeStockSurveyListDto> allSurveys = new ArrayList<>();

    /**
     * Instantiates a new adapter.
     *
     * @param context the context
     */
    public FridgeStockSurveyListAdapter(Context context) {
        this.context = context;
    }

    private void showImage(FridgeStockSurveyListDto item, View v) {
        ImageDialog.show(context, item.getImageUrl());
    }

    private void onItemClick(FridgeStockSurveyListDto item, View v) {
        openDetails(item);
    }

    private void openDetails(FridgeStockSurveyListDto item) {
        if (item == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Only the id is passed to the details destination, not the list item itself.
        bundle.putSerializable("DETAILS_ID_KEY", item.getId());
        // The cast needs an Activity context whose layout contains the nav host view.
        NavController navController = Navigation.findNavController(
                ((Activity) context).findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_fridge_stock_survey_details, bundle);
    }

    private void showSurveys(List<FridgeStockSurveyListDto> shownSurveys) {
        this.shownSurveys = shownSurveys;
        if (this.shownSurveys == null) {
            this.shownSurveys = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Created on the first request and reused afterwards, so every caller shares one filter.
        if (filter == null) {
            filter = new SurveyFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return shownSurveys.size();
    }

    @Override
    public void onBindViewHolder(SurveyViewHolder holder, int position) {
        FridgeStockSurveyListDto item = shownSurveys.get(position);
        holder.binding.setItem(item);
        Picasso.get().load(ListUtils.toImageUrl(item.getImageUrl())).
                error(R.drawable.baseline_sync_problem_24).
                into(holder.binding.image);
        holder.binding.executePendingBindings();
        holder.binding.image.setOnClickListener(v -> showImage(item, v));
        // Row clicks open details, while the image has its own listener, so a tap on the image
        // shows the image rather than the details.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    @Override
    public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FridgeStockSurveyListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fridge_stock_survey_list_item, parent, false);
        return new SurveyViewHolder(binding);
    }

    /**
     * ViewHolder for the RecyclerView Adapter
     */
    public static class SurveyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding.
         */
        FridgeStockSurveyListItemBinding binding;

        /**
         * Instantiates a new view holder.
         *
         * @param binding the binding
         */
        public SurveyViewHolder(FridgeStockSurveyListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setSurveys(List<FridgeStockSurveyListDto> surveys) {
        // New data shows the full new list. A filter applied earlier is not re-run, so the rows
        // stay unfiltered until filtering is requested again.
        this.allSurveys = surveys;
        if (this.allSurveys == null) {
            this.allSurveys = new ArrayList<>();
        }
        showSurveys(surveys);
    }

    /**
     * Custom filter class
     */
    public class SurveyFilter extends Filter {

        /**
         * Checks if is pass.
         *
         * @param obj        the obj
         * @param searchText the search text
         * @return true, if is pass
         */
        private boolean isPass(FridgeStockSurveyListDto obj, String searchText) {
            // A survey passes when its retailer name or code, or its creator name or code,
            // contains the text as judged by ListUtils.containsText, and checking stops at the
            // first match. A null retailer or creator only skips that pair; for example, a survey
            // with no retailer whose creator code contains the text passes on the last check.
            if (obj == null) {
                return false;
            }
            if (obj.getRetailer() != null) {
                if (ListUtils.containsText(obj.getRetailer().getName(), searchText)) {
                    return true;
                }
                if (ListUtils.containsText(obj.getRetailer().getCode(), searchText)) {
                    return true;
                }
            }
            if (obj.getCreatedBy() != null) {
                if (ListUtils.containsText(obj.getCreatedBy().getName(), searchText)) {
                    return true;
                }
                if (ListUtils.containsText(obj.getCreatedBy().getCode(), searchText)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Android's Filter runs this on a worker thread and publishResults on the main thread, so
         * allSurveys is read off the main thread here.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            int count;
            List<FridgeStockSurveyListDto> filteredList;
            // A null or empty constraint returns allSurveys itself rather than a copy.
            if (constraint == null || constraint.length() == 0) {
                results.values = allSurveys;
                count = allSurveys.size();
            } else {
                String filterString = constraint.toString();
                FridgeStockSurveyListDto obj;
                filteredList = new ArrayList<>();
                for (int i = 0; i < allSurveys.size(); i++) {
                    obj = allSurveys.get(i);
                    if (isPass(obj, filterString)) {
                        filteredList.add(obj);
                    }
                }
                results.values = filteredList;
                count = filteredList.size();
            }
            results.count = count;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<FridgeStockSurveyListDto> filteredList = (List<FridgeStockSurveyListDto>) results.values;
            // Swaps the displayed list and redraws every row; allSurveys is left unchanged, so a
            // later empty constraint restores everything.
            showSurveys(filteredList);
        }
    }
}
