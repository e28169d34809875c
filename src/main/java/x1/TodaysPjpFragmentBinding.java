package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout todays_pjp_fragment (shape: see the stand-in ViewDataBinding). */
public class TodaysPjpFragmentBinding extends ViewDataBinding {

    public TodaysPjpFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
