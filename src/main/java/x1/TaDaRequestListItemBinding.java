package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ta_da_request_list_item (shape: see the stand-in ViewDataBinding). */
public class TaDaRequestListItemBinding extends ViewDataBinding {

    public TaDaRequestListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
