package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout project_demand_manage_fragment (shape: see the stand-in ViewDataBinding). */
public class ProjectDemandManageFragmentBinding extends ViewDataBinding {

    public ProjectDemandManageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
