package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout afm_brand_wise_summary_list_item (shape: see the stand-in ViewDataBinding). */
public class AfmBrandWiseSummaryListItemBinding extends ViewDataBinding {

    public AfmBrandWiseSummaryListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
