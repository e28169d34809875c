package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout forecast_list_fragment (shape: see the stand-in ViewDataBinding). */
public class ForecastListFragmentBinding extends ViewDataBinding {

    public ForecastListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
