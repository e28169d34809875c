package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout brand_wise_ims_summary_list_item (shape: see the stand-in ViewDataBinding). */
public class BrandWiseImsSummaryListItemBinding extends ViewDataBinding {

    public BrandWiseImsSummaryListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
