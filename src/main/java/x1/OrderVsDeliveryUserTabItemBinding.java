package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_vs_delivery_user_tab_item (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryUserTabItemBinding extends ViewDataBinding {

    public OrderVsDeliveryUserTabItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
