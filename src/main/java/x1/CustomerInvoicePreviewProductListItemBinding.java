package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout customer_invoice_preview_product_list_item (shape: see the stand-in ViewDataBinding). */
public class CustomerInvoicePreviewProductListItemBinding extends ViewDataBinding {

    public CustomerInvoicePreviewProductListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
