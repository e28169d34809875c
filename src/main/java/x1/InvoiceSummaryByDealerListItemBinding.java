package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout invoice_summary_by_dealer_list_item (shape: see the stand-in ViewDataBinding). */
public class InvoiceSummaryByDealerListItemBinding extends ViewDataBinding {

    public InvoiceSummaryByDealerListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
