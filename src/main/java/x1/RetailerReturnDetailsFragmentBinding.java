/*
 * Caches the views of the return details screen: seven text labels for the return's header fields,
 * a LinearLayout for its item rows, and an edit button. Every reference is found by id once, when
 * the binding is built. No data or listeners are set here, so the owner fills the labels, adds the
 * item rows and handles the button.
 */
package x1;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout retailer_return_details_fragment (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnDetailsFragmentBinding extends ViewDataBinding {

    public final TextView tvReturnCode;
    public final TextView tvReturnDate;
    public final TextView tvCustomer;
    public final TextView tvDistributor;
    public final TextView tvReason;
    public final TextView tvRefId;
    public final TextView tvNote;
    /**
     * Only the container is referenced. Item rows are separate views, so they are added to it and
     * cleared from it outside this binding.
     */
    public final LinearLayout llItems;
    public final Button btnEdit;

    public RetailerReturnDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvReturnCode = root.findViewById(R.id.tv_return_code);
        tvReturnDate = root.findViewById(R.id.tv_return_date);
        tvCustomer = root.findViewById(R.id.tv_customer);
        tvDistributor = root.findViewById(R.id.tv_distributor);
        tvReason = root.findViewById(R.id.tv_reason);
        tvRefId = root.findViewById(R.id.tv_ref_id);
        tvNote = root.findViewById(R.id.tv_note);
        llItems = root.findViewById(R.id.ll_items);
        btnEdit = root.findViewById(R.id.btn_edit);
    }
}
