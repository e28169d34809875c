package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout retailer_return_list_filter_fragment (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnListFilterFragmentBinding extends ViewDataBinding {

    public RetailerReturnListFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
