package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout customer_type_count_item_layout (shape: see the stand-in ViewDataBinding). */
public class CustomerTypeCountItemLayoutBinding extends ViewDataBinding {

    public CustomerTypeCountItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
