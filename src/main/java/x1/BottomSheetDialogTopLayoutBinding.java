package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout bottom_sheet_dialog_top_layout (shape: see the stand-in ViewDataBinding). */
public class BottomSheetDialogTopLayoutBinding extends ViewDataBinding {

    public BottomSheetDialogTopLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
