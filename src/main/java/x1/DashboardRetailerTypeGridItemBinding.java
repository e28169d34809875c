package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dashboard_retailer_type_grid_item (shape: see the stand-in ViewDataBinding). */
public class DashboardRetailerTypeGridItemBinding extends ViewDataBinding {

    public DashboardRetailerTypeGridItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
