package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ta_da_claim_fragment (shape: see the stand-in ViewDataBinding). */
public class TaDaClaimFragmentBinding extends ViewDataBinding {

    public TaDaClaimFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
