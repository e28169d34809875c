package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout demand_add_list_title (shape: see the stand-in ViewDataBinding). */
public class DemandAddListTitleBinding extends ViewDataBinding {

    public DemandAddListTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
