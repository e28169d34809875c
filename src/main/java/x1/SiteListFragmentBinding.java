package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout site_list_fragment (shape: see the stand-in ViewDataBinding). */
public class SiteListFragmentBinding extends ViewDataBinding {

    public SiteListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
