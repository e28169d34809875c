package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout tour_allowance_claim_list_item (shape: see the stand-in ViewDataBinding). */
public class BelleLioClaimListItemBinding extends ViewDataBinding {

    public BelleLioClaimListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
