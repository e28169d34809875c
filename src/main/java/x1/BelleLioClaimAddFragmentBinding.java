package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout tour_allowance_claim_add_fragment (shape: see the stand-in ViewDataBinding). */
public class BelleLioClaimAddFragmentBinding extends ViewDataBinding {

    public BelleLioClaimAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
