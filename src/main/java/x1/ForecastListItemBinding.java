package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout forecast_list_item (shape: see the stand-in ViewDataBinding). */
public class ForecastListItemBinding extends ViewDataBinding {

    public ForecastListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
