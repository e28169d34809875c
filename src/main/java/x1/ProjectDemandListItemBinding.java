package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout project_demand_list_item (shape: see the stand-in ViewDataBinding). */
public class ProjectDemandListItemBinding extends ViewDataBinding {

    public ProjectDemandListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
