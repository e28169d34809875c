package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_product_list_item (shape: see the stand-in ViewDataBinding). */
public class OrderProductListItemBinding extends ViewDataBinding {

    public OrderProductListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
