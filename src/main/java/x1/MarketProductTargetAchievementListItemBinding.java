package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout market_product_target_achievement_list_item (shape: see the stand-in ViewDataBinding). */
public class MarketProductTargetAchievementListItemBinding extends ViewDataBinding {

    public MarketProductTargetAchievementListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
