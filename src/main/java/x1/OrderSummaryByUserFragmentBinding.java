package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_summary_by_user_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderSummaryByUserFragmentBinding extends ViewDataBinding {

    public OrderSummaryByUserFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
