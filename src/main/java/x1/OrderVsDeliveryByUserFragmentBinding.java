package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_vs_delivery_by_user_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryByUserFragmentBinding extends ViewDataBinding {

    public OrderVsDeliveryByUserFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
