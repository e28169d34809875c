package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_order_add_fragment_item (shape: see the stand-in ViewDataBinding). */
public class ClientOrderAddFragmentItemBinding extends ViewDataBinding {

    public ClientOrderAddFragmentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
