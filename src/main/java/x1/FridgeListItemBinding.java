package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fridge_list_item (shape: see the stand-in ViewDataBinding). */
public class FridgeListItemBinding extends ViewDataBinding {

    public FridgeListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
