/*
 * Lists fridges in a RecyclerView and loads each row's image with Picasso. Tapping the image opens
 * it in an ImageDialog, and the edit button navigates to the edit destination with the fridge in a
 * Bundle. Whether the edit button appears is decided once, from a permission check at
 * construction. setFridges replaces the whole list and redraws every row.
 */
package app.fridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageDialog;
import helper.PermissionChecker;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.FridgeDto;
import com.squareup.picasso.Picasso;

import app.model.Permission;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import x1.FridgeListItemBinding;

public class FridgeListAdapter extends RecyclerView.Adapter<FridgeListAdapter.FridgeViewHolder> {

    private Context context;
    private List<FridgeDto> fridges = new ArrayList<>();
    private boolean canUpdateImage;

    /**
     * Instantiates a new adapter.
     *
     * @param context the context
     */
    public FridgeListAdapter(Context context) {
        this.context = context;
        // Read only here, so a permission change affects only adapters created afterwards.
        canUpdateImage = PermissionChecker.canUpdateFridgeImage(context, Permission.UPDATE_FRIDGE_IMAGE);
    }

    private void showImage(FridgeDto item, View v) {
        ImageDialog.show(context, item.getImageUrl());
    }

    private void onEditClick(FridgeDto item, View v) {
        openEdit(item);
    }

    private void openEdit(FridgeDto item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRIDGE_DETAIL", item);
        // The cast needs the adapter to have been built with an Activity context whose layout
        // contains the nav host view; any other Context throws ClassCastException.
        NavController navController = Navigation.findNavController(
                ((Activity) context).findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_fridge_edit, bundle);
    }

    @Override
    public int getItemCount() {
        return fridges.size();
    }

    @Override
    public void onBindViewHolder(FridgeViewHolder holder, int position) {
        FridgeDto item = fridges.get(position);
        holder.binding.setItem(item);
        // Visibility is set on every bind because holders are recycled across rows.
        holder.binding.editButton.setVisibility(canUpdateImage ? View.VISIBLE : View.GONE);
        // If loading fails, the sync-problem drawable is shown in place of the image.
        Picasso.get().load(ListUtils.toImageUrl(item.getImageUrl())).
                error(R.drawable.baseline_sync_problem_24).
                into(holder.binding.image);
        // Applies the binding now so the row shows this item before RecyclerView lays it out.
        holder.binding.executePendingBindings();
        // Listeners are replaced on each bind, and each lambda captures this row's item, so a
        // recycled holder never acts on the fridge it showed before.
        holder.binding.image.setOnClickListener(v -> showImage(item, v));
        holder.binding.editButton.setOnClickListener(v -> onEditClick(item, v));
    }

    @Override
    public FridgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FridgeListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.fridge_list_item, parent, false);
        return new FridgeViewHolder(binding);
    }


    /**
     * The ViewHolder adapter for RecyclerView
     */
    public static class FridgeViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding.
         */
        FridgeListItemBinding binding;

        /**
         * Instantiates a new view holder.
         *
         * @param binding the binding
         */
        public FridgeViewHolder(FridgeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setFridges(List<FridgeDto> fridges) {
        // The caller's list is kept by reference, not copied. Null becomes an empty list, so
        // getItemCount returns 0 instead of failing.
        this.fridges = fridges;
        if (this.fridges == null) {
            this.fridges = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
