package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_invoice_product_list_fragment (shape: see the stand-in ViewDataBinding). */
public class RtmInvoiceProductListFragmentBinding extends ViewDataBinding {

    public RtmInvoiceProductListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
