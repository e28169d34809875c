package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout service_income_list_fragment (shape: see the stand-in ViewDataBinding). */
public class ServiceIncomeListFragmentBinding extends ViewDataBinding {

    public ServiceIncomeListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
