package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_order_product_list_for_edit_fragment (shape: see the stand-in ViewDataBinding). */
public class RtmOrderProductListForEditFragmentBinding extends ViewDataBinding {

    public RtmOrderProductListForEditFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
