package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout file_display_layout (shape: see the stand-in ViewDataBinding). */
public class FileDisplayLayoutBinding extends ViewDataBinding {

    public FileDisplayLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
