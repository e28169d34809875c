package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout notification_holder_fragment (shape: see the stand-in ViewDataBinding). */
public class NotificationHolderFragmentBinding extends ViewDataBinding {

    public NotificationHolderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
