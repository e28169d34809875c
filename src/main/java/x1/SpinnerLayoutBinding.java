package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout spinner_layout (shape: see the stand-in ViewDataBinding). */
public class SpinnerLayoutBinding extends ViewDataBinding {

    public SpinnerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
