package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout product_offer_details_fragment (shape: see the stand-in ViewDataBinding). */
public class ProductOfferDetailsFragmentBinding extends ViewDataBinding {

    public ProductOfferDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
