package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout product_details_fragment (shape: see the stand-in ViewDataBinding). */
public class ProductDetailsFragmentBinding extends ViewDataBinding {

    public ProductDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
