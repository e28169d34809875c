/*
 * Exposes only the inflated root through the base class; it looks up no child views and binds no
 * variables.
 */
package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout retailer_order_of_collector_by_sku_dialog_list_item (shape: see the stand-in ViewDataBinding). */
public class RetailerOrderOfCollectorBySkuDialogListItemBinding extends ViewDataBinding {

    /**
     * Passes both arguments straight to the base constructor with no further setup.
     */
    public RetailerOrderOfCollectorBySkuDialogListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
