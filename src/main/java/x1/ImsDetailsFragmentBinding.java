package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_details_fragment (shape: see the stand-in ViewDataBinding). */
public class ImsDetailsFragmentBinding extends ViewDataBinding {

    public ImsDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
