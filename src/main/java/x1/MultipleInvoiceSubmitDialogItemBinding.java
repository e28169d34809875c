package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout multiple_invoice_submit_dialog_item (shape: see the stand-in ViewDataBinding). */
public class MultipleInvoiceSubmitDialogItemBinding extends ViewDataBinding {

    public MultipleInvoiceSubmitDialogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
