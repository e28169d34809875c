package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout common_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class CommonDialogFragmentBinding extends ViewDataBinding {

    public CommonDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
