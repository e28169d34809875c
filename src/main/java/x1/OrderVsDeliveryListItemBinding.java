package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_vs_delivery_list_item (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryListItemBinding extends ViewDataBinding {

    public OrderVsDeliveryListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
