/*
 * Holds the views of the fridge stock survey add layout: the fridge label, the product and amount
 * inputs, the add button, the product list and the submit button. Each view is found once when the
 * binding is built, and other code fills the views and reacts to them.
 */
package x1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

/** Binding of layout fridge_stock_survey_add_fragment (shape: see the stand-in ViewDataBinding). */
public class FridgeStockSurveyAddFragmentBinding extends ViewDataBinding {
    public final TextView tvFridge;
    public final EditText etProduct;
    public final EditText etAmount;
    public final Button btnAdd;
    public final RecyclerView rvProducts;
    public final Button btnSubmit;

    /**
     * Every field is found under root by id and is final, so a view replaced later in the
     * hierarchy is not picked up by this binding.
     */
    public FridgeStockSurveyAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvFridge = root.findViewById(R.id.tv_fridge);
        etProduct = root.findViewById(R.id.et_product);
        etAmount = root.findViewById(R.id.et_amount);
        btnAdd = root.findViewById(R.id.btn_add);
        rvProducts = root.findViewById(R.id.rv_products);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }
}
