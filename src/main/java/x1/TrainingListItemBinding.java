package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout training_list_item (shape: see the stand-in ViewDataBinding). */
public class TrainingListItemBinding extends ViewDataBinding {

    public TrainingListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
