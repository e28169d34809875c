package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fridge_product_item_layout (shape: see the stand-in ViewDataBinding). */
public class FridgeProductItemLayoutBinding extends ViewDataBinding {

    public FridgeProductItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
