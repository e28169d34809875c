package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_summary_by_user_fragment (shape: see the stand-in ViewDataBinding). */
public class ImsSummaryByUserFragmentBinding extends ViewDataBinding {

    public ImsSummaryByUserFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
