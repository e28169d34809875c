package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout filter_status_layout (shape: see the stand-in ViewDataBinding). */
public class FilterStatusLayoutBinding extends ViewDataBinding {

    public FilterStatusLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
