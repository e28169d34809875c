package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_add_product_item_layout (shape: see the stand-in ViewDataBinding). */
public class ImsAddProductItemLayoutBinding extends ViewDataBinding {

    public ImsAddProductItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
