package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout movement_add_fragment (shape: see the stand-in ViewDataBinding). */
public class MovementAddFragmentBinding extends ViewDataBinding {

    public MovementAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
