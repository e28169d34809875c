package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pjp_monthly_tour_plan_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class PjpMonthlyZaltaRoFilterDialogFragmentBinding extends ViewDataBinding {

    public PjpMonthlyZaltaRoFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
