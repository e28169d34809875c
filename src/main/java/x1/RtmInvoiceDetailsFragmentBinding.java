package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_invoice_details_fragment (shape: see the stand-in ViewDataBinding). */
public class RtmInvoiceDetailsFragmentBinding extends ViewDataBinding {

    public RtmInvoiceDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
