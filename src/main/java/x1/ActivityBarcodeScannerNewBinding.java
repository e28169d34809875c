package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_barcode_scanner_new (shape: see the stand-in ViewDataBinding). */
public class ActivityBarcodeScannerNewBinding extends ViewDataBinding {

    public ActivityBarcodeScannerNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
