package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout target_and_achievement_list_fragment (shape: see the stand-in ViewDataBinding). */
public class TargetAndAchievementListFragmentBinding extends ViewDataBinding {

    public TargetAndAchievementListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
