package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout target_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class TargetFilterDialogFragmentBinding extends ViewDataBinding {

    public TargetFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
