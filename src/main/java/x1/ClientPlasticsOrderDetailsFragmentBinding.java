package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_plastics_order_details_fragment (shape: see the stand-in ViewDataBinding). */
public class ClientPlasticsOrderDetailsFragmentBinding extends ViewDataBinding {

    public ClientPlasticsOrderDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
