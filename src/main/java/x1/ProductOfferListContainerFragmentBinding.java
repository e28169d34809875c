package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout product_offer_list_container_fragment (shape: see the stand-in ViewDataBinding). */
public class ProductOfferListContainerFragmentBinding extends ViewDataBinding {

    public ProductOfferListContainerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
