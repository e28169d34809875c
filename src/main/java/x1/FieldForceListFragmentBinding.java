package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout field_force_list_fragment (shape: see the stand-in ViewDataBinding). */
public class FieldForceListFragmentBinding extends ViewDataBinding {

    public FieldForceListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
