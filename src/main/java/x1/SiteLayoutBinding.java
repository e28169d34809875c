package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout site_layout (shape: see the stand-in ViewDataBinding). */
public class SiteLayoutBinding extends ViewDataBinding {

    public SiteLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
