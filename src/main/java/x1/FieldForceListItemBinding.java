package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout field_force_list_item (shape: see the stand-in ViewDataBinding). */
public class FieldForceListItemBinding extends ViewDataBinding {

    public FieldForceListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
