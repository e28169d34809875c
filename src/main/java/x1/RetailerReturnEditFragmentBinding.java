/*
 * References the views of the return edit screen: read-only labels for the code and date, a
 * spinner for the reason, editable fields for the reference id and the note, a container for the
 * editable item rows, and a save button. All are looked up by id in the constructor. Filling the
 * spinner, reading the input and saving are not done here.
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

/** Binding of layout retailer_return_edit_fragment (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnEditFragmentBinding extends ViewDataBinding {

    public final TextView tvReturnCode;
    public final TextView tvReturnDate;
    /**
     * Holds the reason choice; its adapter and selection are assigned by the owner.
     */
    public final Spinner spReason;
    public final EditText etRefId;
    public final EditText etNote;
    public final LinearLayout llItems;
    public final Button btnSave;

    public RetailerReturnEditFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvReturnCode = root.findViewById(R.id.tv_return_code);
        tvReturnDate = root.findViewById(R.id.tv_return_date);
        spReason = root.findViewById(R.id.sp_reason);
        etRefId = root.findViewById(R.id.et_ref_id);
        etNote = root.findViewById(R.id.et_note);
        llItems = root.findViewById(R.id.ll_items);
        btnSave = root.findViewById(R.id.btn_save);
    }
}
