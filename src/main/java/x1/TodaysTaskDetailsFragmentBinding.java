package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout todays_task_details_fragment (shape: see the stand-in ViewDataBinding). */
public class TodaysTaskDetailsFragmentBinding extends ViewDataBinding {

    public TodaysTaskDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
