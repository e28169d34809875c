package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_summary_by_sku_item (shape: see the stand-in ViewDataBinding). */
public class ImsSummaryBySkuItemBinding extends ViewDataBinding {

    public ImsSummaryBySkuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
