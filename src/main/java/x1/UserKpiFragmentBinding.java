package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout user_kpi_fragment (shape: see the stand-in ViewDataBinding). */
public class UserKpiFragmentBinding extends ViewDataBinding {

    public UserKpiFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
