/*
 * Wraps the distributor QR code PDF preview layout's root in a data binding without looking up
 * child views or holding bindable state.
 */
package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout distributor_details_qr_code_pdf_preview_fragment (shape: see the stand-in ViewDataBinding). */
public class DistributorDetailsQrCodePdfPreviewFragmentBinding extends ViewDataBinding {

    public DistributorDetailsQrCodePdfPreviewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
