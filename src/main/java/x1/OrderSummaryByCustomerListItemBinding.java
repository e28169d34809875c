package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_summary_by_customer_list_item (shape: see the stand-in ViewDataBinding). */
public class OrderSummaryByCustomerListItemBinding extends ViewDataBinding {

    public OrderSummaryByCustomerListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
