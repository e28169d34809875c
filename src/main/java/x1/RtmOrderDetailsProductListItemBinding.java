package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_order_details_product_list_item (shape: see the stand-in ViewDataBinding). */
public class RtmOrderDetailsProductListItemBinding extends ViewDataBinding {

    public RtmOrderDetailsProductListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
