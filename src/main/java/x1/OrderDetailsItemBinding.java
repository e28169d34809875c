package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_details_item (shape: see the stand-in ViewDataBinding). */
public class OrderDetailsItemBinding extends ViewDataBinding {

    public OrderDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
