package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout akij_pastics_dialog_item (shape: see the stand-in ViewDataBinding). */
public class ClientPasticsDialogItemBinding extends ViewDataBinding {

    public ClientPasticsDialogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
