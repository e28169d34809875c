package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout product_selection_dialog_list_item (shape: see the stand-in ViewDataBinding). */
public class ProductSelectionDialogListItemBinding extends ViewDataBinding {

    public ProductSelectionDialogListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
