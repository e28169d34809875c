package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout afm_order_summary_list_item (shape: see the stand-in ViewDataBinding). */
public class AfmOrderSummaryListItemBinding extends ViewDataBinding {

    public AfmOrderSummaryListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
