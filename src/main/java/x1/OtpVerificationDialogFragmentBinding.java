package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout otp_verification_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class OtpVerificationDialogFragmentBinding extends ViewDataBinding {

    public OtpVerificationDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
