package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout todays_task_tour_plan_item (shape: see the stand-in ViewDataBinding). */
public class TodaysTaskZaltaRoItemBinding extends ViewDataBinding {

    public TodaysTaskZaltaRoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
