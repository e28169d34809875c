package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_summary_by_product_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderSummaryByProductFragmentBinding extends ViewDataBinding {

    public OrderSummaryByProductFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
