package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_plastics_product_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class ClientPlasticsProductFilterDialogFragmentBinding extends ViewDataBinding {

    public ClientPlasticsProductFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
