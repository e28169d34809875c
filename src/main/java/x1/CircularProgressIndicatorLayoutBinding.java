package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout circular_progress_indicator_layout (shape: see the stand-in ViewDataBinding). */
public class CircularProgressIndicatorLayoutBinding extends ViewDataBinding {

    public CircularProgressIndicatorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
