package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout route_plan_monthly_fragment (shape: see the stand-in ViewDataBinding). */
public class RoutePlanMonthlyFragmentBinding extends ViewDataBinding {

    public RoutePlanMonthlyFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
