package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_order_details_invoice_section (shape: see the stand-in ViewDataBinding). */
public class RtmOrderDetailsInvoiceSectionBinding extends ViewDataBinding {

    public RtmOrderDetailsInvoiceSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
