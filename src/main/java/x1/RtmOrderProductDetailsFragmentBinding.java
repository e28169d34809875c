package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_order_product_details_fragment (shape: see the stand-in ViewDataBinding). */
public class RtmOrderProductDetailsFragmentBinding extends ViewDataBinding {

    public RtmOrderProductDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
