package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_order_preview_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class ClientOrderPreviewDialogFragmentBinding extends ViewDataBinding {

    public ClientOrderPreviewDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
