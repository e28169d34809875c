package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout retailer_return_edit_fragment (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnEditFragmentBinding extends ViewDataBinding {

    public RetailerReturnEditFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
