package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout bank_list_item (shape: see the stand-in ViewDataBinding). */
public class BankListItemBinding extends ViewDataBinding {

    public BankListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
