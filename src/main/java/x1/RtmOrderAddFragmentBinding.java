package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_order_add_fragment (shape: see the stand-in ViewDataBinding). */
public class RtmOrderAddFragmentBinding extends ViewDataBinding {

    public RtmOrderAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
