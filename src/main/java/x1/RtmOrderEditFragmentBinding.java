package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_order_edit_fragment (shape: see the stand-in ViewDataBinding). */
public class RtmOrderEditFragmentBinding extends ViewDataBinding {

    public RtmOrderEditFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
