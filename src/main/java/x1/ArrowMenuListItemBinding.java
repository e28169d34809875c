package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout arrow_menu_list_item (shape: see the stand-in ViewDataBinding). */
public class ArrowMenuListItemBinding extends ViewDataBinding {

    public ArrowMenuListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
