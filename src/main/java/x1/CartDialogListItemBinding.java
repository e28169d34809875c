package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cart_dialog_list_item (shape: see the stand-in ViewDataBinding). */
public class CartDialogListItemBinding extends ViewDataBinding {

    public CartDialogListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
