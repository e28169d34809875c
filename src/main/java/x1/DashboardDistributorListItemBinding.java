package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dashboard_distributor_list_item (shape: see the stand-in ViewDataBinding). */
public class DashboardDistributorListItemBinding extends ViewDataBinding {

    public DashboardDistributorListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
