package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dashboard_market_grid_item (shape: see the stand-in ViewDataBinding). */
public class DashboardMarketGridItemBinding extends ViewDataBinding {

    public DashboardMarketGridItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
