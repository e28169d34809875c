package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pjp_add_bottom_sheet_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class PjpAddBottomSheetDialogFragmentBinding extends ViewDataBinding {

    public PjpAddBottomSheetDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
