package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_flour_order_product_list_item (shape: see the stand-in ViewDataBinding). */
public class ClientFlourOrderProductListItemBinding extends ViewDataBinding {

    public ClientFlourOrderProductListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
