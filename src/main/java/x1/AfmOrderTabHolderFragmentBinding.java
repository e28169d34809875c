package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout afm_order_tab_holder_fragment (shape: see the stand-in ViewDataBinding). */
public class AfmOrderTabHolderFragmentBinding extends ViewDataBinding {

    public AfmOrderTabHolderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
