package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout date_layout (shape: see the stand-in ViewDataBinding). */
public class DateLayoutBinding extends ViewDataBinding {

    public DateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
