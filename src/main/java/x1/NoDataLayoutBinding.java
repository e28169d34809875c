package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout no_data_layout (shape: see the stand-in ViewDataBinding). */
public class NoDataLayoutBinding extends ViewDataBinding {

    public NoDataLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
