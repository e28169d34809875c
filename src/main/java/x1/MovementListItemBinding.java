package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout movement_list_item (shape: see the stand-in ViewDataBinding). */
public class MovementListItemBinding extends ViewDataBinding {

    public MovementListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
