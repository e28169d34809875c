/*
 * Exposes the views of one row in the multiple-invoice dialog: a distributor name, a total amount
 * and a checked/unchecked image pair, each found by id from the row's root. setOrder stores the
 * row's SecondaryOrderDTO and asks the base class for a rebind, so a recycled row can be pointed
 * at a new order.
 */
package x1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

import com.dalveno.generic.dto.SecondaryOrderDTO;

/** Binding of layout multiple_invoice_submit_dialog_item (shape: see the stand-in ViewDataBinding). */
public class MultipleInvoiceSubmitDialogItemBinding extends ViewDataBinding {

    public final TextView distributorNameText;
    public final TextView totalAmountText;
    /**
     * The checked and unchecked states each have their own ImageView rather than one view with
     * swapped images.
     */
    public final ImageView checkedView;
    public final ImageView uncheckedView;
    private SecondaryOrderDTO mOrder;

    public MultipleInvoiceSubmitDialogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        distributorNameText = root.findViewById(R.id.distributor_name_text);
        totalAmountText = root.findViewById(R.id.total_amount_text);
        checkedView = root.findViewById(R.id.checked_view);
        uncheckedView = root.findViewById(R.id.unchecked_view);
    }

    /**
     * Replaces the order held by this row; a null order is stored as given.
     */
    public void setOrder(SecondaryOrderDTO order) {
        mOrder = order;
        requestRebind();
    }
}
