package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pjp_tour_plan_add_fragment (shape: see the stand-in ViewDataBinding). */
public class PjpZaltaRoAddFragmentBinding extends ViewDataBinding {

    public PjpZaltaRoAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
