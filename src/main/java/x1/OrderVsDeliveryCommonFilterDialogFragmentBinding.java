package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_vs_delivery_common_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryCommonFilterDialogFragmentBinding extends ViewDataBinding {

    public OrderVsDeliveryCommonFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
