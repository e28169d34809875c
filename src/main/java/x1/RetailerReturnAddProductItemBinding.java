/*
 * Holds references to the three text views of one product row in the add-return list: product
 * name, quantity and value. Each is looked up by id once, from the row's root view, and this
 * binding sets no text itself.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout retailer_return_add_product_item (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnAddProductItemBinding extends ViewDataBinding {

    public final TextView tvProductName;
    public final TextView tvQuantity;
    public final TextView tvValue;

    public RetailerReturnAddProductItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when the inflated layout has no view with that id, so a
        // missing or renamed id only fails later, when the field is used.
        tvProductName = root.findViewById(R.id.tv_product_name);
        tvQuantity = root.findViewById(R.id.tv_quantity);
        tvValue = root.findViewById(R.id.tv_value);
    }
}
