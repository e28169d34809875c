package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_invoice_preview_product_list_item (shape: see the stand-in ViewDataBinding). */
public class RtmInvoicePreviewProductListItemBinding extends ViewDataBinding {

    public RtmInvoicePreviewProductListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
