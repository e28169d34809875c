package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout map_fragment (shape: see the stand-in ViewDataBinding). */
public class MapFragmentBinding extends ViewDataBinding {

    public MapFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
