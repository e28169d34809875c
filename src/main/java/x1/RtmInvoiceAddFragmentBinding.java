package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_invoice_add_fragment (shape: see the stand-in ViewDataBinding). */
public class RtmInvoiceAddFragmentBinding extends ViewDataBinding {

    public RtmInvoiceAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
