package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout user_kpi_filter_fragment (shape: see the stand-in ViewDataBinding). */
public class UserKpiFilterFragmentBinding extends ViewDataBinding {

    public UserKpiFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
