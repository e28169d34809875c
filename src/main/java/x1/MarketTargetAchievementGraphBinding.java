package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout market_target_achievement_graph (shape: see the stand-in ViewDataBinding). */
public class MarketTargetAchievementGraphBinding extends ViewDataBinding {

    public MarketTargetAchievementGraphBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
