package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_summary_by_distributor_list_item (shape: see the stand-in ViewDataBinding). */
public class OrderSummaryByDistributorListItemBinding extends ViewDataBinding {

    public OrderSummaryByDistributorListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
