package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout bread_crumb_list_item (shape: see the stand-in ViewDataBinding). */
public class BreadCrumbListItemBinding extends ViewDataBinding {

    public BreadCrumbListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
