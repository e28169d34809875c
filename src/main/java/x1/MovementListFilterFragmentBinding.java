package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout movement_list_filter_fragment (shape: see the stand-in ViewDataBinding). */
public class MovementListFilterFragmentBinding extends ViewDataBinding {

    public MovementListFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
