package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cart_product_fragment (shape: see the stand-in ViewDataBinding). */
public class CartProductFragmentBinding extends ViewDataBinding {

    public CartProductFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
