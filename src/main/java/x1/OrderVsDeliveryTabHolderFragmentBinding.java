package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_vs_delivery_tab_holder_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryTabHolderFragmentBinding extends ViewDataBinding {

    public OrderVsDeliveryTabHolderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
