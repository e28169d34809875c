package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout retailer_order_summary_by_brand_fragment (shape: see the stand-in ViewDataBinding). */
public class RetailerOrderSummaryByBrandFragmentBinding extends ViewDataBinding {

    public RetailerOrderSummaryByBrandFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
