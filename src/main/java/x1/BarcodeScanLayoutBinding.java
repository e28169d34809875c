package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout barcode_scan_layout (shape: see the stand-in ViewDataBinding). */
public class BarcodeScanLayoutBinding extends ViewDataBinding {

    public BarcodeScanLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
