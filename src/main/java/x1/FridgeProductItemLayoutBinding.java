/*
 * Holds the product label, count label and remove button of one fridge product row, all found once
 * in the constructor.
 */
package x1;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout fridge_product_item_layout (shape: see the stand-in ViewDataBinding). */
public class FridgeProductItemLayoutBinding extends ViewDataBinding {
    public final TextView tvProduct;
    public final TextView tvCount;
    public final Button btnRemove;

    /**
     * Lookups run against this row's root, so each binding refers only to its own row's views.
     */
    public FridgeProductItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvProduct = root.findViewById(R.id.tv_product);
        tvCount = root.findViewById(R.id.tv_count);
        btnRemove = root.findViewById(R.id.btn_remove);
    }
}
