package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_summary_list_item (shape: see the stand-in ViewDataBinding). */
public class ImsSummaryListItemBinding extends ViewDataBinding {

    public ImsSummaryListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
