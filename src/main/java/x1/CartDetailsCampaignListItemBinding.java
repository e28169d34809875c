package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cart_details_campaign_list_item (shape: see the stand-in ViewDataBinding). */
public class CartDetailsCampaignListItemBinding extends ViewDataBinding {

    public CartDetailsCampaignListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
