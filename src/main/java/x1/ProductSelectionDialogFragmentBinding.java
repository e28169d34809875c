package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout product_selection_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class ProductSelectionDialogFragmentBinding extends ViewDataBinding {

    public ProductSelectionDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
