package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout site_list_item (shape: see the stand-in ViewDataBinding). */
public class SiteListItemBinding extends ViewDataBinding {

    public SiteListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
