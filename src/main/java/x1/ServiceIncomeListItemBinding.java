package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout service_income_list_item (shape: see the stand-in ViewDataBinding). */
public class ServiceIncomeListItemBinding extends ViewDataBinding {

    public ServiceIncomeListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
