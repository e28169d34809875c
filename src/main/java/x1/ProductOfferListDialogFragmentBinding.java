package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout product_offer_list_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class ProductOfferListDialogFragmentBinding extends ViewDataBinding {

    public ProductOfferListDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
