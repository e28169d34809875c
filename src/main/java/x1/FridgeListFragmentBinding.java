package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fridge_list_fragment (shape: see the stand-in ViewDataBinding). */
public class FridgeListFragmentBinding extends ViewDataBinding {

    public FridgeListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
