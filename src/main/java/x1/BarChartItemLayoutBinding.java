package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout bar_chart_item_layout (shape: see the stand-in ViewDataBinding). */
public class BarChartItemLayoutBinding extends ViewDataBinding {

    public BarChartItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
