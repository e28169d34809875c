/*
 * Caches one editable product row: a label for the product name and two input fields for quantity
 * and value, each found by id from the row root. The entered text is not read or checked here, so
 * whoever inflates the row reads it back.
 */
package x1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout retailer_return_edit_product_item (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnEditProductItemBinding extends ViewDataBinding {

    public final TextView tvProductName;
    public final EditText etQuantity;
    public final EditText etValue;

    public RetailerReturnEditProductItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvProductName = root.findViewById(R.id.tv_product_name);
        etQuantity = root.findViewById(R.id.et_quantity);
        etValue = root.findViewById(R.id.et_value);
    }
}
