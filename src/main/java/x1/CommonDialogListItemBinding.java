package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout common_dialog_list_item (shape: see the stand-in ViewDataBinding). */
public class CommonDialogListItemBinding extends ViewDataBinding {

    public CommonDialogListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
