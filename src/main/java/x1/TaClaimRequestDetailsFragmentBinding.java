package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ta_claim_request_details_fragment (shape: see the stand-in ViewDataBinding). */
public class TaClaimRequestDetailsFragmentBinding extends ViewDataBinding {

    public TaClaimRequestDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
