package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pjp_tour_plan_data_item (shape: see the stand-in ViewDataBinding). */
public class PjpZaltaRoDataItemBinding extends ViewDataBinding {

    public PjpZaltaRoDataItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
