package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_summary_by_category_item (shape: see the stand-in ViewDataBinding). */
public class ImsSummaryByCategoryItemBinding extends ViewDataBinding {

    public ImsSummaryByCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
