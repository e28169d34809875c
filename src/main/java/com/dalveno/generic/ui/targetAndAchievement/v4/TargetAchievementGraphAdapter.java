/*
 * Renders one progress row per GraphItem: a label, styled target and achievement texts with
 * formatted numbers, and a progress bar set to the item's percent. Items come fully computed from
 * the caller, and a null list shows no rows.
 */
package com.dalveno.generic.ui.targetAndAchievement.v4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

import app.util.NumberUtils;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import model.StyledText;

import x1.MarketTargetAchievementGraphBinding;

public class TargetAchievementGraphAdapter
    extends RecyclerView.Adapter<
        TargetAchievementGraphAdapter.GraphViewHolder> {

  private Context context;
  private List<GraphItem> items;

  public TargetAchievementGraphAdapter(Context context, List<GraphItem> graphItem) {
    this.context = context;
    this.items = graphItem == null ? new ArrayList<>() : graphItem;
  }

  @Override
  public GraphViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    MarketTargetAchievementGraphBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_target_achievement_graph, parent, false);
    return new GraphViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(GraphViewHolder holder, int position) {
    GraphItem item = items.get(position);
    // The fields are doubles but are built from ints, so these casts lose nothing.
    holder.binding.setPercent((int) item.percent);
    holder.binding.setTarget((int) item.target);
    holder.binding.setAchievement((int) item.achievement);
    holder.binding.setLabel(item.label);
    holder.binding.tvTarget.setText(UiHelper.buildStyledTexts(context,
        new StyledText("Target: ", R.color.colorTextGray, false),
        new StyledText(NumberUtils.format((int) item.target), R.color.colorTextBlackNew, true)
    ));
    holder.binding.tvAchievement.setText(UiHelper.buildStyledTexts(context,
        new StyledText("Achievement: ", R.color.colorTextGray, false),
        new StyledText(NumberUtils.format((int) item.achievement), R.color.colorTextBlackNew, true)
    ));
    // The bar takes the percent as given, with no scaling.
    holder.binding.progressBar.setProgress((int) item.percent);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static class GraphViewHolder extends RecyclerView.ViewHolder {

    MarketTargetAchievementGraphBinding binding;

    public GraphViewHolder(MarketTargetAchievementGraphBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Holds int values in double fields. The constructor takes percent, label, target and
   * achievement in that order, which differs from the field order.
   */
  public static class GraphItem {
    public double percent;
    public double target;
    public double achievement;
    public String label;

    public GraphItem(int percent, String label, int target, int achievement) {
      this.percent = percent;
      this.target = target;
      this.achievement = achievement;
      this.label = label;
    }


  }
}
