package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout boolean_input_layout (shape: see the stand-in ViewDataBinding). */
public class BooleanInputLayoutBinding extends ViewDataBinding {

    public BooleanInputLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
