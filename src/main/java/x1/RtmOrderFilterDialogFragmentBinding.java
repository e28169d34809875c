package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_order_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class RtmOrderFilterDialogFragmentBinding extends ViewDataBinding {

    public RtmOrderFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
