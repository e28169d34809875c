package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout retailer_return_details_fragment (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnDetailsFragmentBinding extends ViewDataBinding {

    public RetailerReturnDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
