package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout product_list_item (shape: see the stand-in ViewDataBinding). */
public class ProductListItemBinding extends ViewDataBinding {

    public ProductListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
