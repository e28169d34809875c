/*
 * Gives the dialog's code typed fields for its order list and its cancel and submit buttons. All
 * three are found once by id in the constructor, and no values are bound, so the caller fills and
 * wires them.
 */
package x1;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout multiple_invoice_submit_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class MultipleInvoiceSubmitDialogFragmentBinding extends ViewDataBinding {

    public final RecyclerView rvOrders;
    public final Button btnCancel;
    public final Button btnSubmit;

    public MultipleInvoiceSubmitDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById yields null for an id that is not in the inflated layout, so a field is
        // null rather than throwing.
        rvOrders = root.findViewById(R.id.rv_orders);
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }
}
