package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout text_layout (shape: see the stand-in ViewDataBinding). */
public class TextLayoutBinding extends ViewDataBinding {

    public TextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
