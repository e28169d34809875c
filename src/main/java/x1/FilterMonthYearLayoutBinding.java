/*
 * Binds the month and year filter row, which holds two copies of one spinner layout, each wrapped
 * in its own nested binding.
 */
package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout filter_month_year_layout (shape: see the stand-in ViewDataBinding). */
public class FilterMonthYearLayoutBinding extends ViewDataBinding {

    public final SpinnerLayoutBinding monthLayout;
    public final SpinnerLayoutBinding yearLayout;

    public FilterMonthYearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each nested binding searches only its own included root, so the two copies can reuse the
        // same inner ids without clashing.
        monthLayout = new SpinnerLayoutBinding(bindingComponent, root.findViewById(R.id.month_layout));
        yearLayout = new SpinnerLayoutBinding(bindingComponent, root.findViewById(R.id.year_layout));
    }
}
