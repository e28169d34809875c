package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_preview_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderPreviewDialogFragmentBinding extends ViewDataBinding {

    public OrderPreviewDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
