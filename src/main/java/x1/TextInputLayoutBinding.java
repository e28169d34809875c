package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout text_input_layout (shape: see the stand-in ViewDataBinding). */
public class TextInputLayoutBinding extends ViewDataBinding {

    public TextInputLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
