package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout project_demand_list_fragment (shape: see the stand-in ViewDataBinding). */
public class ProjectDemandListFragmentBinding extends ViewDataBinding {

    public ProjectDemandListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
