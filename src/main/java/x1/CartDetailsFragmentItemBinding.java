package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cart_details_fragment_item (shape: see the stand-in ViewDataBinding). */
public class CartDetailsFragmentItemBinding extends ViewDataBinding {

    public CartDetailsFragmentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
