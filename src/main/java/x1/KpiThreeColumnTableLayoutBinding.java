package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout kpi_three_column_table_layout (shape: see the stand-in ViewDataBinding). */
public class KpiThreeColumnTableLayoutBinding extends ViewDataBinding {

    public KpiThreeColumnTableLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
