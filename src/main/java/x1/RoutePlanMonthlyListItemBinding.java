package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout route_plan_monthly_list_item (shape: see the stand-in ViewDataBinding). */
public class RoutePlanMonthlyListItemBinding extends ViewDataBinding {

    public RoutePlanMonthlyListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
