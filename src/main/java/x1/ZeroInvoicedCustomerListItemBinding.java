/*
 * Holds the row container and last-sales-date text of one zero-invoiced customer row, looked up by
 * id from the row's root; it binds no values, so the list fills these views directly.
 */
package x1;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout zero_invoiced_customer_list_item (shape: see the stand-in ViewDataBinding). */
public class ZeroInvoicedCustomerListItemBinding extends ViewDataBinding {
    public final FrameLayout rowContainer;
    public final TextView tvLastSalesDate;

    public ZeroInvoicedCustomerListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rowContainer = root.findViewById(R.id.row_container);
        tvLastSalesDate = root.findViewById(R.id.tv_last_sales_date);
    }
}
