package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout training_details_fragment (shape: see the stand-in ViewDataBinding). */
public class TrainingDetailsFragmentBinding extends ViewDataBinding {

    public TrainingDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
