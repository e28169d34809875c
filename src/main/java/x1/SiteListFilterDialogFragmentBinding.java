package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout site_list_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class SiteListFilterDialogFragmentBinding extends ViewDataBinding {

    public SiteListFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
