package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout zero_sales_customer_info_list_fragment (shape: see the stand-in ViewDataBinding). */
public class ZeroSalesCustomerInfoListFragmentBinding extends ViewDataBinding {

    public ZeroSalesCustomerInfoListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
