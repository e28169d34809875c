package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pending_customer_list_item (shape: see the stand-in ViewDataBinding). */
public class PendingCustomerListItemBinding extends ViewDataBinding {

    public PendingCustomerListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
