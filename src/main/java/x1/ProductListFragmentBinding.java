package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout product_list_fragment (shape: see the stand-in ViewDataBinding). */
public class ProductListFragmentBinding extends ViewDataBinding {

    public ProductListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
