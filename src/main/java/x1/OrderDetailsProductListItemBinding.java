package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_details_product_list_item (shape: see the stand-in ViewDataBinding). */
public class OrderDetailsProductListItemBinding extends ViewDataBinding {

    public OrderDetailsProductListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
