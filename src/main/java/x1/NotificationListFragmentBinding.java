package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout notification_list_fragment (shape: see the stand-in ViewDataBinding). */
public class NotificationListFragmentBinding extends ViewDataBinding {

    public NotificationListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
