package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_flour_order_details_fragment (shape: see the stand-in ViewDataBinding). */
public class ClientFlourOrderDetailsFragmentBinding extends ViewDataBinding {

    public ClientFlourOrderDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
