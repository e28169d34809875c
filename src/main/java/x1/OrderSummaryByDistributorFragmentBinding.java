package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_summary_by_distributor_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderSummaryByDistributorFragmentBinding extends ViewDataBinding {

    public OrderSummaryByDistributorFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
