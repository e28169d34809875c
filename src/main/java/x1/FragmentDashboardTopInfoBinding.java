package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_dashboard_top_info (shape: see the stand-in ViewDataBinding). */
public class FragmentDashboardTopInfoBinding extends ViewDataBinding {

    public FragmentDashboardTopInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
