package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_customer_invoice_list_filter (shape: see the stand-in ViewDataBinding). */
public class FragmentCustomerInvoiceListFilterBinding extends ViewDataBinding {

    public FragmentCustomerInvoiceListFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
