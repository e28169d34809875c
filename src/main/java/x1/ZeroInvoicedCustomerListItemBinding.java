package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout zero_invoiced_customer_list_item (shape: see the stand-in ViewDataBinding). */
public class ZeroInvoicedCustomerListItemBinding extends ViewDataBinding {

    public ZeroInvoicedCustomerListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
