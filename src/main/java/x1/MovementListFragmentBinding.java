package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout movement_list_fragment (shape: see the stand-in ViewDataBinding). */
public class MovementListFragmentBinding extends ViewDataBinding {

    public MovementListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
