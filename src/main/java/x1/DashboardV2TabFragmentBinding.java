package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dashboard_v2_tab_fragment (shape: see the stand-in ViewDataBinding). */
public class DashboardV2TabFragmentBinding extends ViewDataBinding {

    public DashboardV2TabFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
