package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dashboard_report_fragment (shape: see the stand-in ViewDataBinding). */
public class DashboardReportFragmentBinding extends ViewDataBinding {

    public DashboardReportFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
