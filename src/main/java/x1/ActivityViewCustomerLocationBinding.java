package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_view_customer_location (shape: see the stand-in ViewDataBinding). */
public class ActivityViewCustomerLocationBinding extends ViewDataBinding {

    public ActivityViewCustomerLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
