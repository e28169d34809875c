package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout retailer_order_summary_by_product_fragment (shape: see the stand-in ViewDataBinding). */
public class RetailerOrderSummaryByProductFragmentBinding extends ViewDataBinding {

    public RetailerOrderSummaryByProductFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
