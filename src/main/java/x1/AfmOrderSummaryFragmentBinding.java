package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout afm_order_summary_fragment (shape: see the stand-in ViewDataBinding). */
public class AfmOrderSummaryFragmentBinding extends ViewDataBinding {

    public AfmOrderSummaryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
