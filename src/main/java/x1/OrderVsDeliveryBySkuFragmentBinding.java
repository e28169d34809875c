package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_vs_delivery_by_sku_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryBySkuFragmentBinding extends ViewDataBinding {

    public OrderVsDeliveryBySkuFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
