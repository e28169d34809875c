package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout market_customer_count_layout (shape: see the stand-in ViewDataBinding). */
public class MarketCustomerCountLayoutBinding extends ViewDataBinding {

    public MarketCustomerCountLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
