package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout site_details_fragment (shape: see the stand-in ViewDataBinding). */
public class SiteDetailsFragmentBinding extends ViewDataBinding {

    public SiteDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
