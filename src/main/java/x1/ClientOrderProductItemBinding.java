package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_order_product_item (shape: see the stand-in ViewDataBinding). */
public class ClientOrderProductItemBinding extends ViewDataBinding {

    public ClientOrderProductItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
