package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_tab_holder_fragment (shape: see the stand-in ViewDataBinding). */
public class ImsTabHolderFragmentBinding extends ViewDataBinding {

    public ImsTabHolderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
