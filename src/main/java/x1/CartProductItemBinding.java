package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cart_product_item (shape: see the stand-in ViewDataBinding). */
public class CartProductItemBinding extends ViewDataBinding {

    public CartProductItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
