package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_notice_list (shape: see the stand-in ViewDataBinding). */
public class ActivityNoticeListBinding extends ViewDataBinding {

    public ActivityNoticeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
