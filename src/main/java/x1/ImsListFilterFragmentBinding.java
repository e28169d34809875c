package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_list_filter_fragment (shape: see the stand-in ViewDataBinding). */
public class ImsListFilterFragmentBinding extends ViewDataBinding {

    public ImsListFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
