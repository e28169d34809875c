package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout zero_invoiced_customer_list_item (shape: see the stand-in ViewDataBinding). */
public class ZeroInvoicedCustomerListItemBinding extends ViewDataBinding {
    public final TextView tvCustomerName;
    public final TextView tvLastSalesDate;
    public final View ivOrderAdd;

    public ZeroInvoicedCustomerListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvCustomerName = root.findViewById(R.id.tv_customer_name);
        tvLastSalesDate = root.findViewById(R.id.tv_last_sales_date);
        ivOrderAdd = root.findViewById(R.id.iv_order_add);
    }
}
