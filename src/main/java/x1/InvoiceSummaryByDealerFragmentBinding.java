package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout invoice_summary_by_dealer_fragment (shape: see the stand-in ViewDataBinding). */
public class InvoiceSummaryByDealerFragmentBinding extends ViewDataBinding {

    public InvoiceSummaryByDealerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
