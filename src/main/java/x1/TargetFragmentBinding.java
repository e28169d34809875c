package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout target_fragment (shape: see the stand-in ViewDataBinding). */
public class TargetFragmentBinding extends ViewDataBinding {

    public TargetFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
