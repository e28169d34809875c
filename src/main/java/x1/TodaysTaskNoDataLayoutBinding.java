package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout todays_task_no_data_layout (shape: see the stand-in ViewDataBinding). */
public class TodaysTaskNoDataLayoutBinding extends ViewDataBinding {

    public TodaysTaskNoDataLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
