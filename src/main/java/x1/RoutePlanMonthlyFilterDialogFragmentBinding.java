/*
 * Binds the monthly route plan filter dialog by wrapping two included layouts, a month and year
 * filter block and a button block. Each gets its own binding object, built over the view found by
 * its include id.
 */
package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout route_plan_monthly_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class RoutePlanMonthlyFilterDialogFragmentBinding extends ViewDataBinding {

    public final FilterMonthYearLayoutBinding filterLayout;
    public final ButtonLayoutBinding buttonLayout;

    public RoutePlanMonthlyFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        filterLayout = new FilterMonthYearLayoutBinding(bindingComponent, root.findViewById(R.id.filter_layout));
        // This one is built from the view alone, without the binding component that the outer
        // constructor receives.
        buttonLayout = new ButtonLayoutBinding(root.findViewById(R.id.button_layout));
    }
}
