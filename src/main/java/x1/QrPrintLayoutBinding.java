package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout qr_print_layout (shape: see the stand-in ViewDataBinding). */
public class QrPrintLayoutBinding extends ViewDataBinding {

    public QrPrintLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
