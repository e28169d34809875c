package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cart_details_fragment (shape: see the stand-in ViewDataBinding). */
public class CartDetailsFragmentBinding extends ViewDataBinding {

    public CartDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
