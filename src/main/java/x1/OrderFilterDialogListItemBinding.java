package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_filter_dialog_list_item (shape: see the stand-in ViewDataBinding). */
public class OrderFilterDialogListItemBinding extends ViewDataBinding {

    public OrderFilterDialogListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
