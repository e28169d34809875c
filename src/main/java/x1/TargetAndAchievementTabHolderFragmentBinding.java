package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout target_and_achievement_tab_holder_fragment (shape: see the stand-in ViewDataBinding). */
public class TargetAndAchievementTabHolderFragmentBinding extends ViewDataBinding {

    public TargetAndAchievementTabHolderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
