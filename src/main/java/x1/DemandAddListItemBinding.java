package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout demand_add_list_item (shape: see the stand-in ViewDataBinding). */
public class DemandAddListItemBinding extends ViewDataBinding {

    public DemandAddListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
