package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout customer_invoice_add_fragment (shape: see the stand-in ViewDataBinding). */
public class CustomerInvoiceAddFragmentBinding extends ViewDataBinding {

    public CustomerInvoiceAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
