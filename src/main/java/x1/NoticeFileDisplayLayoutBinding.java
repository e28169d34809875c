package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout notice_file_display_layout (shape: see the stand-in ViewDataBinding). */
public class NoticeFileDisplayLayoutBinding extends ViewDataBinding {

    public NoticeFileDisplayLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
