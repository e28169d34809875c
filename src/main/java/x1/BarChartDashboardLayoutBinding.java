package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout bar_chart_dashboard_layout (shape: see the stand-in ViewDataBinding). */
public class BarChartDashboardLayoutBinding extends ViewDataBinding {

    public BarChartDashboardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
