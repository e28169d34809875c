package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_flour_order_add_fragmnet_item (shape: see the stand-in ViewDataBinding). */
public class ClientFlourOrderAddFragmnetItemBinding extends ViewDataBinding {

    public ClientFlourOrderAddFragmnetItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
