package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_invoice_add_product_item (shape: see the stand-in ViewDataBinding). */
public class RtmInvoiceAddProductItemBinding extends ViewDataBinding {

    public RtmInvoiceAddProductItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
