package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout customer_invoice_details_product_item (shape: see the stand-in ViewDataBinding). */
public class CustomerInvoiceDetailsProductItemBinding extends ViewDataBinding {

    public CustomerInvoiceDetailsProductItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
