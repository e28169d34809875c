package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout sales_target_fragment (shape: see the stand-in ViewDataBinding). */
public class SalesTargetFragmentBinding extends ViewDataBinding {

    public SalesTargetFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
