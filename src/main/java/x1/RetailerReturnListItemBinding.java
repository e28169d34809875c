package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout retailer_return_list_item (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnListItemBinding extends ViewDataBinding {

    public RetailerReturnListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
