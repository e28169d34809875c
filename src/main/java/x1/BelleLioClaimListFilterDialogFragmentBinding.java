package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout tour_allowance_claim_list_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class BelleLioClaimListFilterDialogFragmentBinding extends ViewDataBinding {

    public BelleLioClaimListFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
