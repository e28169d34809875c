package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout service_income_list_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class ServiceIncomeListFilterDialogFragmentBinding extends ViewDataBinding {

    public ServiceIncomeListFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
