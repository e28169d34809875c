package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_amount_by_product_dialog_list_item (shape: see the stand-in ViewDataBinding). */
public class OrderAmountByProductDialogListItemBinding extends ViewDataBinding {

    public OrderAmountByProductDialogListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
