package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout progress_indicator_item (shape: see the stand-in ViewDataBinding). */
public class ProgressIndicatorItemBinding extends ViewDataBinding {

    public ProgressIndicatorItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
