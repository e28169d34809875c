package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout multiple_invoice_submit_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class MultipleInvoiceSubmitDialogFragmentBinding extends ViewDataBinding {

    public MultipleInvoiceSubmitDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
