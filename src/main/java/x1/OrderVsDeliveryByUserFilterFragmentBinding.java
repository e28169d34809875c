package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_vs_delivery_by_user_filter_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryByUserFilterFragmentBinding extends ViewDataBinding {

    public OrderVsDeliveryByUserFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
