/*
 * Gives typed access to the views of the return entry form, found by id once in the constructor.
 * It stores no variables and has no executeBindings, so the screen that owns it fills the
 * spinners, reads the inputs and adds rows to the item container itself.
 */
package x1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout retailer_return_add_fragment (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnAddFragmentBinding extends ViewDataBinding {

    public final TextView tvReturnDate;
    public final Spinner spCustomer;
    public final Spinner spReason;
    public final EditText etRefId;
    public final EditText etNote;
    public final Spinner spProduct;
    public final EditText etQuantity;
    public final EditText etValue;
    public final Button btnAddProduct;
    /**
     * The item container holds only what the layout defines until outside code adds children.
     */
    public final LinearLayout llItems;
    public final Button btnSave;

    /**
     * Each lookup returns null if its id is absent from the layout. The final fields cannot be
     * pointed at other views later.
     */
    public RetailerReturnAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvReturnDate = root.findViewById(R.id.tv_return_date);
        spCustomer = root.findViewById(R.id.sp_customer);
        spReason = root.findViewById(R.id.sp_reason);
        etRefId = root.findViewById(R.id.et_ref_id);
        etNote = root.findViewById(R.id.et_note);
        spProduct = root.findViewById(R.id.sp_product);
        etQuantity = root.findViewById(R.id.et_quantity);
        etValue = root.findViewById(R.id.et_value);
        btnAddProduct = root.findViewById(R.id.btn_add_product);
        llItems = root.findViewById(R.id.ll_items);
        btnSave = root.findViewById(R.id.btn_save);
    }
}
