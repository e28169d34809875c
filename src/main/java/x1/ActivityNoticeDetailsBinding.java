package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_notice_details (shape: see the stand-in ViewDataBinding). */
public class ActivityNoticeDetailsBinding extends ViewDataBinding {

    public ActivityNoticeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
