package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout todays_task_fragment (shape: see the stand-in ViewDataBinding). */
public class TodaysTaskFragmentBinding extends ViewDataBinding {

    public TodaysTaskFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
