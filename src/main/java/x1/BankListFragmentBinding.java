package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout bank_list_fragment (shape: see the stand-in ViewDataBinding). */
public class BankListFragmentBinding extends ViewDataBinding {

    public BankListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
