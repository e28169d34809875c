package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_amount_by_product_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderAmountByProductDialogFragmentBinding extends ViewDataBinding {

    public OrderAmountByProductDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
