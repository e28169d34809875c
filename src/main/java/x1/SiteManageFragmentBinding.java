package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout site_manage_fragment (shape: see the stand-in ViewDataBinding). */
public class SiteManageFragmentBinding extends ViewDataBinding {

    public SiteManageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
