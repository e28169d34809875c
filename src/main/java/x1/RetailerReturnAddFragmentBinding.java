package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout retailer_return_add_fragment (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnAddFragmentBinding extends ViewDataBinding {

    public RetailerReturnAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
