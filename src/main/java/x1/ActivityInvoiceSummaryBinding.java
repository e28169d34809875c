package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_invoice_summary (shape: see the stand-in ViewDataBinding). */
public class ActivityInvoiceSummaryBinding extends ViewDataBinding {

    public ActivityInvoiceSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
