package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_add_fragment (shape: see the stand-in ViewDataBinding). */
public class ImsAddFragmentBinding extends ViewDataBinding {

    public ImsAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
