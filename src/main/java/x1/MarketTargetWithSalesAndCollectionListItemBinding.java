/*
 * Wraps the root view of a list-item layout for the data-binding base class, with no child view
 * fields and no bound values.
 */
package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout market_target_with_sales_and_collection_list_item (shape: see the stand-in ViewDataBinding). */
public class MarketTargetWithSalesAndCollectionListItemBinding extends ViewDataBinding {

    public MarketTargetWithSalesAndCollectionListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
