package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_flour_order_list_item_layout (shape: see the stand-in ViewDataBinding). */
public class ClientFlourOrderListItemLayoutBinding extends ViewDataBinding {

    public ClientFlourOrderListItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
