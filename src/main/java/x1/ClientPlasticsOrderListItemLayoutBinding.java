package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_plastics_order_list_item_layout (shape: see the stand-in ViewDataBinding). */
public class ClientPlasticsOrderListItemLayoutBinding extends ViewDataBinding {

    public ClientPlasticsOrderListItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
