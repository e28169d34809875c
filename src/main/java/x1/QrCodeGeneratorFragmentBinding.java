package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout qr_code_generator_fragment (shape: see the stand-in ViewDataBinding). */
public class QrCodeGeneratorFragmentBinding extends ViewDataBinding {

    public QrCodeGeneratorFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
