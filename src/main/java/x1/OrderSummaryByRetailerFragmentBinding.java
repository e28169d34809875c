package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_summary_by_retailer_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderSummaryByRetailerFragmentBinding extends ViewDataBinding {

    public OrderSummaryByRetailerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
