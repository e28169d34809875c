package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout approve_layout (shape: see the stand-in ViewDataBinding). */
public class ApproveLayoutBinding extends ViewDataBinding {

    public ApproveLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
