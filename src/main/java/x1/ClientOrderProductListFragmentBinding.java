package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_order_product_list_fragment (shape: see the stand-in ViewDataBinding). */
public class ClientOrderProductListFragmentBinding extends ViewDataBinding {

    public ClientOrderProductListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
