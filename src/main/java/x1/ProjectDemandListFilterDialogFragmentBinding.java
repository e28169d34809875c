package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout project_demand_list_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class ProjectDemandListFilterDialogFragmentBinding extends ViewDataBinding {

    public ProjectDemandListFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
