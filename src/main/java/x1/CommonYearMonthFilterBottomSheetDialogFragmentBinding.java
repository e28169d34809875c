package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout common_year_month_filter_bottom_sheet_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class CommonYearMonthFilterBottomSheetDialogFragmentBinding extends ViewDataBinding {

    public CommonYearMonthFilterBottomSheetDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
