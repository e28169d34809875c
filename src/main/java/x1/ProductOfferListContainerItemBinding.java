package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout product_offer_list_container_item (shape: see the stand-in ViewDataBinding). */
public class ProductOfferListContainerItemBinding extends ViewDataBinding {

    public ProductOfferListContainerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
