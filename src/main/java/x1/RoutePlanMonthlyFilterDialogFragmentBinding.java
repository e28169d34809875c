package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout route_plan_monthly_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class RoutePlanMonthlyFilterDialogFragmentBinding extends ViewDataBinding {

    public RoutePlanMonthlyFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
