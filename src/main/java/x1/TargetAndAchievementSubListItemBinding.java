package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout target_and_achievement_sub_list_item (shape: see the stand-in ViewDataBinding). */
public class TargetAndAchievementSubListItemBinding extends ViewDataBinding {

    public TargetAndAchievementSubListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
