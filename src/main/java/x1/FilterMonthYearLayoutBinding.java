package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout filter_month_year_layout (shape: see the stand-in ViewDataBinding). */
public class FilterMonthYearLayoutBinding extends ViewDataBinding {

    public FilterMonthYearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
