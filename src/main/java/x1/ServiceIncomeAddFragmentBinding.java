package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout service_income_add_fragment (shape: see the stand-in ViewDataBinding). */
public class ServiceIncomeAddFragmentBinding extends ViewDataBinding {

    public ServiceIncomeAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
