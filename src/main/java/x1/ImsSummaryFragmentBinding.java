package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_summary_fragment (shape: see the stand-in ViewDataBinding). */
public class ImsSummaryFragmentBinding extends ViewDataBinding {

    public ImsSummaryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
