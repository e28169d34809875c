package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout invoice_summary_by_product_list_item (shape: see the stand-in ViewDataBinding). */
public class InvoiceSummaryByProductListItemBinding extends ViewDataBinding {

    public InvoiceSummaryByProductListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
