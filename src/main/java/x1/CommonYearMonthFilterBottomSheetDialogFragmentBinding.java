/*
 * Looks up the month spinner, year spinner and apply button once, in the constructor, and exposes
 * them as final fields so the hosting dialog reads and wires them directly; nothing here binds
 * data to them.
 */
package x1;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout common_year_month_filter_bottom_sheet_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class CommonYearMonthFilterBottomSheetDialogFragmentBinding extends ViewDataBinding {

    public final Spinner monthSpinner;
    public final Spinner yearSpinner;
    public final Button btnApply;

    public CommonYearMonthFilterBottomSheetDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each lookup searches only under root, so an id missing from the inflated layout leaves
        // that field null.
        monthSpinner = root.findViewById(R.id.month_spinner);
        yearSpinner = root.findViewById(R.id.year_spinner);
        btnApply = root.findViewById(R.id.btn_apply);
    }
}
