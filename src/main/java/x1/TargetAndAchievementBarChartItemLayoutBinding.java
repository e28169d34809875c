package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout target_and_achievement_bar_chart_item_layout (shape: see the stand-in ViewDataBinding). */
public class TargetAndAchievementBarChartItemLayoutBinding extends ViewDataBinding {

    public TargetAndAchievementBarChartItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
