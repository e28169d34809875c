package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout training_list_fragment (shape: see the stand-in ViewDataBinding). */
public class TrainingListFragmentBinding extends ViewDataBinding {

    public TrainingListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
