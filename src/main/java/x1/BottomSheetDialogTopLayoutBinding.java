/*
 * Exposes the close and apply buttons of the bottom sheet's top bar, each looked up once by id
 * from the root view.
 */
package x1;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout bottom_sheet_dialog_top_layout (shape: see the stand-in ViewDataBinding). */
public class BottomSheetDialogTopLayoutBinding extends ViewDataBinding {
    public final Button btnClose;
    public final Button btnApply;

    public BottomSheetDialogTopLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each field is null if the layout has no view with that id.
        btnClose = root.findViewById(R.id.btn_close);
        btnApply = root.findViewById(R.id.btn_apply);
    }
}
