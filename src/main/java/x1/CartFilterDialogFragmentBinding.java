package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cart_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class CartFilterDialogFragmentBinding extends ViewDataBinding {

    public CartFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
