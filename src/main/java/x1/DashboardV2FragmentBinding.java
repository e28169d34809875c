package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dashboard_v2_fragment (shape: see the stand-in ViewDataBinding). */
public class DashboardV2FragmentBinding extends ViewDataBinding {

    public DashboardV2FragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
