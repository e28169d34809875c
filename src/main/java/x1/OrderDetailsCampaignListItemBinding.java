package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout order_details_campaign_list_item (shape: see the stand-in ViewDataBinding). */
public class OrderDetailsCampaignListItemBinding extends ViewDataBinding {

    public OrderDetailsCampaignListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
