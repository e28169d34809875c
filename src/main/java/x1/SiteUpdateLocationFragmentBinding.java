package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout site_update_location_fragment (shape: see the stand-in ViewDataBinding). */
public class SiteUpdateLocationFragmentBinding extends ViewDataBinding {

    public SiteUpdateLocationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
