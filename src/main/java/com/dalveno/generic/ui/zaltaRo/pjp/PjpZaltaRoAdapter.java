/*
 * Shows tour-plan days in a RecyclerView, one row per CalendarDay, with one inflated detail view
 * per MonthlyZaltaRoDetails inside that row. The MANAGE_PJP permission is read once into
 * canManage, bound into each row, and also decides whether taps navigate. Tapping the row or its
 * add button opens the add destination with the day under "TOUR_PLAN_DATA". Long-pressing a detail
 * passes that detail's id to the listener given to setListener. setTourPlans swaps the list and
 * redraws every row, and navigation needs the context to be an Activity.
 */
package com.dalveno.generic.ui.zaltaRo.pjp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Permission;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;

import x1.PjpMonthlyZaltaRoItemBinding;
import x1.PjpZaltaRoDataItemBinding;

import helper.PermissionChecker;

import model.CalendarDay;
import model.StyledText;

import app.util.ListUtils;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class PjpZaltaRoAdapter extends RecyclerView.Adapter<PjpZaltaRoAdapter.PjpZaltaRoViewHolder> {

    /**
     * Never null, because both the constructor and setTourPlans replace null with an empty list,
     * so getItemCount can call size directly.
     */
    private List<CalendarDay> tourPlans;

    private Context context;
    /**
     * Read once in the constructor, so a permission change only shows up in a newly created
     * adapter.
     */
    private boolean canManage = false;

    /**
     * Optional, and a long press is still consumed when it is unset.
     */
    private OnZaltaRoLongClickListener listener;

    public PjpZaltaRoAdapter(Context context) {
        this.context = context;
        this.tourPlans = new ArrayList<>();
        canManage = PermissionChecker.hasPermission(context, Permission.MANAGE_PJP);
    }


    /**
     * Returns true in every case, so the long press is always consumed. The listener is only
     * called when the context is an Activity and a listener is set, and the id it gets may be
     * null.
     */
    private boolean onItemLongClick(MonthlyZaltaRoDetails details, View view) {
        if (context instanceof Activity) {
            if (listener != null) {
                listener.onZaltaRoLongClick(details.getId());
            }
        }
        return true;
    }

    /**
     * Handler for a tap on the whole row. It opens the form only for a non-null, editable day,
     * with manage permission, and with at least one detail. A day without details can therefore be
     * opened only through the add button (onEditClick), which skips the details check.
     */
    private void onEditWithDetails(CalendarDay zaltaRo, View view) {
        if (zaltaRo == null) {
            return;
        } else if (!zaltaRo.isEditable()) {
            return;
        } else if (!this.canManage) {
            return;
        } else if (!ListUtils.isNotEmpty(zaltaRo.getDetails())) {
            return;
        }
        navigateToAddFragment(zaltaRo);
    }

    private void onEditClick(CalendarDay zaltaRo, View view) {
        if (zaltaRo == null) {
            return;
        } else if (!zaltaRo.isEditable()) {
            return;
        } else if (!this.canManage) {
            return;
        }
        navigateToAddFragment(zaltaRo);
    }

    /**
     * Casts the context to Activity, so a non-Activity context fails here with a
     * ClassCastException. The "TOUR_PLAN_DATA" key must match the key that
     * PjpZaltaRoAddFragment.readArguments reads back.
     */
    private void navigateToAddFragment(CalendarDay zaltaRo) {
        Bundle args = new Bundle();
        args.putSerializable("TOUR_PLAN_DATA", zaltaRo);
        Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).navigate(R.id.dest_pjp_tour_plan_add, args);
    }

    @Override
    public int getItemCount() {
        return tourPlans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PjpZaltaRoViewHolder holder, int position) {
        final CalendarDay zaltaRo = tourPlans.get(position);
        // Both variables are bound even when the day is null, so the layout has to cope with a
        // null zaltaRo.
        holder.binding.setZaltaRo(zaltaRo);
        holder.binding.setCanManage(this.canManage);
        if (zaltaRo != null) {

            final List<MonthlyZaltaRoDetails> monthlyZaltaRoDetails = zaltaRo.getDetails();
            boolean isVisible = ListUtils.isNotEmpty(monthlyZaltaRoDetails);
            holder.binding.setHasDetails(isVisible);
            // Recycled holders still hold the detail views of their previous position. Clearing
            // first stops details from piling up or showing another day's entries.
            holder.binding.llDetails.removeAllViews();
            if(isVisible) {
                for (final MonthlyZaltaRoDetails planDetails : monthlyZaltaRoDetails) {
                    // Inflated with attachToRoot false, then added to llDetails by hand at the end
                    // of the loop.
                    PjpZaltaRoDataItemBinding zaltaRoDataItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pjp_tour_plan_data_item, holder.binding.llDetails, false);
                    if (planDetails.getMarket() != null) {
                        // Each label is built as gray name, gray colon, space, bold black value,
                        // space, then the light-gray code in parentheses. For example, level
                        // "Zone", market "North" and code "N1" give "Zone: North (N1)".
                        CharSequence marketLabel = UiHelper.buildStyledTexts(
                                context,
                                new StyledText(planDetails.getMarket().getMarketLevel().getName(), R.color.colorTextGray, false),
                                new StyledText(":", R.color.colorTextGray, false),
                                new StyledText(" "),
                                new StyledText(planDetails.getMarket().getName(), R.color.colorTextBlack, true),
                                new StyledText(" "),
                                new StyledText("(" + planDetails.getMarket().getCode() + ")", R.color.colorTextGrayLight, false)
                        );
                        zaltaRoDataItemBinding.tvMarket.setText(marketLabel);
                    }

                    if (planDetails.getDistributor() != null) {
                        CharSequence distributorLabel = UiHelper.buildStyledTexts(
                                context,
                                new StyledText(context.getResources().getString(R.string.distributor), R.color.colorTextGray, false),
                                new StyledText(":", R.color.colorTextGray, false),
                                new StyledText(" "),
                                new StyledText(planDetails.getDistributor().getName(), R.color.colorTextBlack, true),
                                new StyledText(" "),
                                new StyledText("(" + planDetails.getDistributor().getCode() + ")", R.color.colorTextGrayLight, false)
                        );
                        zaltaRoDataItemBinding.tvDistributor.setText(distributorLabel);
                    }

                    if (planDetails.getTourType() != null) {
                        CharSequence tourTypeLabel = UiHelper.buildStyledTexts(
                                context,
                                new StyledText(context.getResources().getString(R.string.tour_type), R.color.colorTextGray, false),
                                new StyledText(":", R.color.colorTextGray, false),
                                new StyledText(" "),
                                new StyledText(planDetails.getTourType().getName().trim(), R.color.colorTextBlack, true)
                        );
                        zaltaRoDataItemBinding.tvTourType.setText(tourTypeLabel);
                    }

                    // Each user's name is trimmed and followed by its code, and the entries are
                    // joined with ", ". For example, users (A, U1) and (B, U2) give "A (U1), B
                    // (U2)".
                    boolean isVisibleWorkWithItems = ListUtils.isNotEmpty(planDetails.getTourWithUsers());
                    if (isVisibleWorkWithItems) {
                        List<String> userCodes = new ArrayList<>();
                        for (MonthlyZaltaRoDetails.TourUser tourUser : planDetails.getTourWithUsers()) {
                            String item = tourUser.getName().trim() + " (" + tourUser.getCode() + ")";
                            userCodes.add(item);
                        }
                        String strUserCodes = String.join(", ", userCodes);

                        CharSequence workWithLabel = UiHelper.buildStyledTexts(
                                context,
                                new StyledText(context.getResources().getString(R.string.tour_plan_work_with), R.color.colorTextGray, false),
                                new StyledText(":", R.color.colorTextGray, false),
                                new StyledText(" "),
                                new StyledText(strUserCodes, R.color.colorTextBlack, true)
                        );
                        zaltaRoDataItemBinding.tvWorkWith.setText(workWithLabel);
                    }

                    // The text is set for any non-null comment, but visibility below uses
                    // ListUtils.hasText instead of this null check.
                    if (planDetails.getComment() != null) {
                        CharSequence commentLabel = UiHelper.buildStyledTexts(
                                context,
                                new StyledText(context.getResources().getString(R.string.common_comment), R.color.colorTextGray, false),
                                new StyledText(":", R.color.colorTextGray, false),
                                new StyledText(" "),
                                new StyledText(planDetails.getComment().trim(), R.color.colorTextBlack, true)
                        );
                        zaltaRoDataItemBinding.tvComment.setText(commentLabel);
                    }

                    // Every detail view is freshly inflated, so each field's visibility is set
                    // here from the same null checks used to fill it. A field with no data is
                    // GONE.
                    zaltaRoDataItemBinding.tvMarket.setVisibility(planDetails.getMarket() != null ? View.VISIBLE : View.GONE);
                    zaltaRoDataItemBinding.tvDistributor.setVisibility(planDetails.getDistributor() != null ? View.VISIBLE : View.GONE);
                    zaltaRoDataItemBinding.tvTourType.setVisibility(planDetails.getTourType() != null ? View.VISIBLE : View.GONE);
                    zaltaRoDataItemBinding.tvWorkWith.setVisibility(isVisibleWorkWithItems ? View.VISIBLE : View.GONE);
                    zaltaRoDataItemBinding.tvComment.setVisibility(ListUtils.hasText(planDetails.getComment()) ? View.VISIBLE : View.GONE);

                    zaltaRoDataItemBinding.getRoot().setOnLongClickListener(v -> onItemLongClick(planDetails, v));
                    holder.binding.llDetails.addView(zaltaRoDataItemBinding.getRoot());
                }
            }
        }

        // Applies the pending data-binding values right away, so a recycled row shows the new day
        // before it is laid out.
        holder.binding.executePendingBindings();
        // The row tap needs existing details, while the add button does not; both end in
        // navigateToAddFragment.
        holder.binding.layoutZaltaRo.setOnClickListener(v -> onEditWithDetails(zaltaRo, v));
        holder.binding.btnAdd.setOnClickListener(v -> onEditClick(zaltaRo, v));
    }

    @NonNull
    @Override
    public PjpZaltaRoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PjpMonthlyZaltaRoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pjp_monthly_tour_plan_item, parent, false);
        return new PjpZaltaRoViewHolder(binding);
    }

    public void setListener(OnZaltaRoLongClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the row's variables and its llDetails
     * container.
     */
    public static class PjpZaltaRoViewHolder extends RecyclerView.ViewHolder {
        PjpMonthlyZaltaRoItemBinding binding;

        public PjpZaltaRoViewHolder(PjpMonthlyZaltaRoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the passed list by reference instead of copying it, and notifyDataSetChanged rebinds
     * all rows.
     */
    public void setTourPlans(List<CalendarDay> tourPlans) {
        this.tourPlans = tourPlans;
        if (this.tourPlans == null) {
            this.tourPlans = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the id of a long-pressed detail, which may be null.
     */
    public interface OnZaltaRoLongClickListener {
        void onZaltaRoLongClick(Long id);
    }
}
