package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_edit_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderEditFragmentBinding extends ViewDataBinding {

    public OrderEditFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
