package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fridge_add_fragment (shape: see the stand-in ViewDataBinding). */
public class FridgeAddFragmentBinding extends ViewDataBinding {

    public FridgeAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
