package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout boolean_layout (shape: see the stand-in ViewDataBinding). */
public class BooleanLayoutBinding extends ViewDataBinding {

    public BooleanLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
