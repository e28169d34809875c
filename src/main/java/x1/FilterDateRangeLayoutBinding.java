package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout filter_date_range_layout (shape: see the stand-in ViewDataBinding). */
public class FilterDateRangeLayoutBinding extends ViewDataBinding {

    public FilterDateRangeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
