package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_edit_fragment (shape: see the stand-in ViewDataBinding). */
public class ImsEditFragmentBinding extends ViewDataBinding {

    public ImsEditFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
