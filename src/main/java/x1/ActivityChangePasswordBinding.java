package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_change_password (shape: see the stand-in ViewDataBinding). */
public class ActivityChangePasswordBinding extends ViewDataBinding {

    public ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
