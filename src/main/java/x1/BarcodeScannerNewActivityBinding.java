package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout barcode_scanner_new_activity (shape: see the stand-in ViewDataBinding). */
public class BarcodeScannerNewActivityBinding extends ViewDataBinding {

    public BarcodeScannerNewActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
