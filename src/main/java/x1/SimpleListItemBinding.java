package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout simple_list_item (shape: see the stand-in ViewDataBinding). */
public class SimpleListItemBinding extends ViewDataBinding {

    public SimpleListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
