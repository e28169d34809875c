package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_details_prdouct_item_layout (shape: see the stand-in ViewDataBinding). */
public class ImsDetailsProductItemLayoutBinding extends ViewDataBinding {

    public ImsDetailsProductItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
