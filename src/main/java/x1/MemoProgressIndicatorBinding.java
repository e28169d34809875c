package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout memo_progress_indicator (shape: see the stand-in ViewDataBinding). */
public class MemoProgressIndicatorBinding extends ViewDataBinding {

    public MemoProgressIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
