package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pjp_monthly_tour_plan_item (shape: see the stand-in ViewDataBinding). */
public class PjpMonthlyZaltaRoItemBinding extends ViewDataBinding {

    public PjpMonthlyZaltaRoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
