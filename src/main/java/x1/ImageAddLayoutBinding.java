package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout image_add_layout (shape: see the stand-in ViewDataBinding). */
public class ImageAddLayoutBinding extends ViewDataBinding {

    public ImageAddLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
