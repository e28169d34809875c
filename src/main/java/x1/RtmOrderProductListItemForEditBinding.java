package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_order_product_list_item_for_edit (shape: see the stand-in ViewDataBinding). */
public class RtmOrderProductListItemForEditBinding extends ViewDataBinding {

    public RtmOrderProductListItemForEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
