/*
 * Shows one row per calendar day in a list and fills each row with one line per market planned for
 * that day. Taps and long presses are passed on to listeners that the host sets. Two permissions
 * are read once in the constructor and folded into a single canAddPlan flag at each bind. Day taps
 * must pass several guards before DayClickListener fires: a non-null day, an editable day,
 * canAddPlan, an Activity context and a set listener. setDays swaps the whole list and redraws
 * every row.
 */
package com.dalveno.generic.ui.zaltaRo.routePlan;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import helper.PermissionChecker;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;

import app.util.ListUtils;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.Permission;

import model.StyledText;
import model.CalendarDay;

import x1.MarketLevelAndMarketInfoLayoutBinding;
import x1.RoutePlanMonthlyListItemBinding;

public class RoutePlanMonthlyAdapter extends RecyclerView.Adapter<RoutePlanMonthlyAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setDays is called; setDays never leaves this
     * null.
     */
    private List<CalendarDay> days = new ArrayList<>();
    private MarketLongClickListener marketLongClickListener;
    private DayClickListener dayClickListener;
    private Context context;
    /**
     * Both flags are read only at construction, so a permission change is not seen until a new
     * adapter is built.
     */
    private final boolean dateWiseEnabled;
    private final boolean dayWiseEnabled;

    public RoutePlanMonthlyAdapter(Context context){
        this.context = context;
        dateWiseEnabled = PermissionChecker.hasPermission(context, Permission.VIEW_DATE_WISE_SECONDARY_ROUTE_PLAN);
        dayWiseEnabled = PermissionChecker.hasPermission(context, Permission.VIEW_DAY_WISE_SECONDARY_ROUTE_PLAN);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CalendarDay day = days.get(position);
        holder.binding.setDay(day);
        // Either permission alone allows adding a plan; the same flag goes to the layout and to
        // both click handlers.
        final boolean canAddPlan = dateWiseEnabled || dayWiseEnabled;
        holder.binding.setCanAddPlan(canAddPlan);

        if(day != null){
            final List<MonthlyZaltaRoDetails> detailsList = day.getDetails();
            boolean hasPlan = ListUtils.isNotEmpty(detailsList);
            holder.binding.setHasPlan(hasPlan);
            // Rows are recycled, so the container is cleared before market lines are added;
            // without this a reused row would keep another day's markets.
            holder.binding.llMarketContainer.removeAllViews();
            if(hasPlan){
                for (MonthlyZaltaRoDetails details: detailsList){
                    // Null details, or details without a market, are skipped, so a day holding
                    // only such entries is flagged as having a plan but shows no lines.
                    if(details != null && details.getMarket() != null){
                        MarketLevelAndMarketInfoLayoutBinding binding = DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                R.layout.market_level_and_market_info_layout,
                                holder.binding.llMarketContainer,
                                false
                        );

                        // Builds "level: name (code)", e.g. level "Area", name "North" and code 12
                        // give "Area: North (12)", with the level and code in gray shades and the
                        // name in black.
                        binding.tvMarketInfo.setText(
                                UiHelper.buildStyledTexts(
                                        context,
                                        new StyledText(details.getMarket().getMarketLevel().getName(), R.color.colorTextGray, false),
                                        new StyledText(":", R.color.colorTextGray, false),
                                        new StyledText(" "),
                                        new StyledText(details.getMarket().getName(), R.color.colorTextBlack, true),
                                        new StyledText(" "),
                                        new StyledText("("+details.getMarket().getCode()+")", R.color.colorTextGrayLight, false)
                                )
                        );
                        binding.getRoot().setOnLongClickListener(v -> dispatchMarketLongClick(details, v));
                        holder.binding.llMarketContainer.addView(binding.getRoot());
                    }
                }
            }
        } else {
            // A null day gets the same clearing as a filled one, so a recycled row shows no stale
            // markets.
            holder.binding.setHasPlan(false);
            holder.binding.llMarketContainer.removeAllViews();
        }
        // Applies the binding values now, so the row is laid out with this day's data rather than
        // on a later frame.
        holder.binding.executePendingBindings();
        // Listeners are set again on every bind so they capture this position's day and flag, not
        // those of the row's last use.
        holder.binding.layoutPlan.setOnClickListener(v -> onDayMarketsClick(day, canAddPlan, v));
        holder.binding.layoutDay.setOnClickListener(v -> onDayEmptyClick(day, canAddPlan, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RoutePlanMonthlyListItemBinding v = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.route_plan_monthly_list_item,
                parent,
                false
        );
        return new ViewHolder(v);
    }

    public void setMarketLongClickListener(MarketLongClickListener marketLongClickListener) {
        this.marketLongClickListener = marketLongClickListener;
    }

    public void setDayClickListener(DayClickListener dayClickListener) {
        this.dayClickListener = dayClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RoutePlanMonthlyListItemBinding binding;

        public ViewHolder(@NonNull RoutePlanMonthlyListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setDays(List<CalendarDay> days) {
        // The caller's list reference is kept as given; a null list is swapped for an empty one.
        this.days = days;
        if(this.days == null){
            this.days = new ArrayList<>();
        }
        // Redraws every row; no item-level diffing is done.
        notifyDataSetChanged();
    }

    /**
     * Returns true even when nothing is dispatched, so the long press is always consumed.
     */
    private boolean dispatchMarketLongClick(MonthlyZaltaRoDetails details, View view) {
        if(context instanceof Activity) {
            if(marketLongClickListener != null){
                marketLongClickListener.onMarketLongClick(details);
            }
        }
        return true;
    }

    /**
     * The plan area opens the day only when it already has details; an empty day is opened through
     * layoutDay instead, which has no such check.
     */
    private void onDayMarketsClick(CalendarDay day, boolean canAddPlan, View view) {
        if(day != null && day.isEditable() && canAddPlan){
            if(ListUtils.isNotEmpty(day.getDetails())){
                dispatchDayClick(day);
            }
        }
    }

    private void onDayEmptyClick(CalendarDay day, boolean canAddPlan, View view) {
        if(day != null && day.isEditable() && canAddPlan) {
            dispatchDayClick(day);
        }
    }

    /**
     * The tap is dropped silently unless the context is an Activity and a listener has been set.
     */
    private void dispatchDayClick(CalendarDay day) {
        if(context instanceof Activity) {
            if(dayClickListener != null){
                dayClickListener.onDayClick(day);
            }
        }
    }

    public interface MarketLongClickListener {
        void onMarketLongClick(MonthlyZaltaRoDetails details);
    }

    public interface DayClickListener {
        void onDayClick(CalendarDay day);
    }
}
