package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout sync_list_item (shape: see the stand-in ViewDataBinding). */
public class SyncListItemBinding extends ViewDataBinding {

    public SyncListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
