package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_summary_item (shape: see the stand-in ViewDataBinding). */
public class OrderSummaryItemBinding extends ViewDataBinding {

    public OrderSummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
