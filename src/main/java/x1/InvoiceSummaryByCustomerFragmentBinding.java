package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout invoice_summary_by_customer_fragment (shape: see the stand-in ViewDataBinding). */
public class InvoiceSummaryByCustomerFragmentBinding extends ViewDataBinding {

    public InvoiceSummaryByCustomerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
