package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout filter_spinner_layout (shape: see the stand-in ViewDataBinding). */
public class FilterSpinnerLayoutBinding extends ViewDataBinding {

    public FilterSpinnerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
