package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_flour_order_add_fragment (shape: see the stand-in ViewDataBinding). */
public class ClientFlourOrderAddFragmentBinding extends ViewDataBinding {

    public ClientFlourOrderAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
