package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_vs_delivery_by_brand_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryByBrandFragmentBinding extends ViewDataBinding {

    public OrderVsDeliveryByBrandFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
