package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pending_customer_list_fragment (shape: see the stand-in ViewDataBinding). */
public class PendingCustomerListFragmentBinding extends ViewDataBinding {

    public PendingCustomerListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
