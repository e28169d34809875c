package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout zero_sales_customer_info_list_item (shape: see the stand-in ViewDataBinding). */
public class ZeroSalesCustomerInfoListItemBinding extends ViewDataBinding {

    public ZeroSalesCustomerInfoListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
