package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout file_layout (shape: see the stand-in ViewDataBinding). */
public class FileLayoutBinding extends ViewDataBinding {

    public FileLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
