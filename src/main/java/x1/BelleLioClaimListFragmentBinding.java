package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout tour_allowance_claim_list_fragment (shape: see the stand-in ViewDataBinding). */
public class BelleLioClaimListFragmentBinding extends ViewDataBinding {

    public BelleLioClaimListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
