package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_common_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class ImsCommonFilterDialogFragmentBinding extends ViewDataBinding {

    public ImsCommonFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
