package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_vs_delivery_by_user_details_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryByUserDetailsDialogFragmentBinding extends ViewDataBinding {

    public OrderVsDeliveryByUserDetailsDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
