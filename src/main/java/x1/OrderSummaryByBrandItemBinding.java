package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_summary_by_brand_item (shape: see the stand-in ViewDataBinding). */
public class OrderSummaryByBrandItemBinding extends ViewDataBinding {

    public OrderSummaryByBrandItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
