package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout notice_list_fragment (shape: see the stand-in ViewDataBinding). */
public class NoticeListFragmentBinding extends ViewDataBinding {

    public NoticeListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
