/*
 * Only attaches to the root view of the target and achievement filter dialog. It exposes no child
 * views and binds no data, so callers reach any views through the root.
 */
package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout target_and_achievement_list_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class TargetAndAchievementListFilterDialogFragmentBinding extends ViewDataBinding {

    public TargetAndAchievementListFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
