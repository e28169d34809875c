package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout zero_invoiced_customer_list_bottom_sheet_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class ZeroInvoicedCustomerListBottomSheetFilterDialogFragmentBinding extends ViewDataBinding {

    public ZeroInvoicedCustomerListBottomSheetFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
