package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rtm_invoice_preview_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class RtmInvoicePreviewDialogFragmentBinding extends ViewDataBinding {

    public RtmInvoicePreviewDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
