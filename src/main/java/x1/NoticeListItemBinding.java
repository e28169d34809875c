package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout notice_list_item (shape: see the stand-in ViewDataBinding). */
public class NoticeListItemBinding extends ViewDataBinding {

    public NoticeListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
