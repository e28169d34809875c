package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_product_summary_item (shape: see the stand-in ViewDataBinding). */
public class OrderProductSummaryItemBinding extends ViewDataBinding {

    public OrderProductSummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
