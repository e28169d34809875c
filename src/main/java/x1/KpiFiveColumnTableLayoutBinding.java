package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout kpi_five_column_table_layout (shape: see the stand-in ViewDataBinding). */
public class KpiFiveColumnTableLayoutBinding extends ViewDataBinding {

    public KpiFiveColumnTableLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
