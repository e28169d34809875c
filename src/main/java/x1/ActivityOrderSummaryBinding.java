package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_order_summary (shape: see the stand-in ViewDataBinding). */
public class ActivityOrderSummaryBinding extends ViewDataBinding {

    public ActivityOrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
