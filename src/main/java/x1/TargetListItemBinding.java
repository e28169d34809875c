package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout target_list_item (shape: see the stand-in ViewDataBinding). */
public class TargetListItemBinding extends ViewDataBinding {

    public TargetListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
