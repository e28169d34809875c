package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_details_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderDetailsFragmentBinding extends ViewDataBinding {

    public OrderDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
