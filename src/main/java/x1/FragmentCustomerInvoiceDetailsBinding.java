package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_customer_invoice_details (shape: see the stand-in ViewDataBinding). */
public class FragmentCustomerInvoiceDetailsBinding extends ViewDataBinding {

    public FragmentCustomerInvoiceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
