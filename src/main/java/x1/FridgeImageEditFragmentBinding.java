package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fridge_image_edit_fragment (shape: see the stand-in ViewDataBinding). */
public class FridgeImageEditFragmentBinding extends ViewDataBinding {

    public FridgeImageEditFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
