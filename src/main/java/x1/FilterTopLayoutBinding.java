package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout filter_top_layout (shape: see the stand-in ViewDataBinding). */
public class FilterTopLayoutBinding extends ViewDataBinding {

    public FilterTopLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
