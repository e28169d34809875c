package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout market_sales_and_collection_add_list_item (shape: see the stand-in ViewDataBinding). */
public class MarketSalesAndCollectionAddListItemBinding extends ViewDataBinding {

    public MarketSalesAndCollectionAddListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
