package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout image_layout (shape: see the stand-in ViewDataBinding). */
public class ImageLayoutBinding extends ViewDataBinding {

    public ImageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
