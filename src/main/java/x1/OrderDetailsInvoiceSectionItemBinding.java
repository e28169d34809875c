package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_details_invoice_section_item (shape: see the stand-in ViewDataBinding). */
public class OrderDetailsInvoiceSectionItemBinding extends ViewDataBinding {

    public OrderDetailsInvoiceSectionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
