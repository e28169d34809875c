package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_list_fragment (shape: see the stand-in ViewDataBinding). */
public class ImsListFragmentBinding extends ViewDataBinding {

    public ImsListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
