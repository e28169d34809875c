package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout retailer_return_add_product_item (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnAddProductItemBinding extends ViewDataBinding {

    public RetailerReturnAddProductItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
