package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_edit_product_item_layout (shape: see the stand-in ViewDataBinding). */
public class ImsEditProductItemLayoutBinding extends ViewDataBinding {

    public ImsEditProductItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
