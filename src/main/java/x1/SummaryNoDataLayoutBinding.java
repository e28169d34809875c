package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout summary_no_data_layout (shape: see the stand-in ViewDataBinding). */
public class SummaryNoDataLayoutBinding extends ViewDataBinding {

    public SummaryNoDataLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
