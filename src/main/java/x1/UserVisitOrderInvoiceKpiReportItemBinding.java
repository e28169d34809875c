package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout user_visit_order_invoice_kpi_report_item (shape: see the stand-in ViewDataBinding). */
public class UserVisitOrderInvoiceKpiReportItemBinding extends ViewDataBinding {

    public UserVisitOrderInvoiceKpiReportItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
