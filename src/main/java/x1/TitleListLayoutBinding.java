package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout title_list_layout (shape: see the stand-in ViewDataBinding). */
public class TitleListLayoutBinding extends ViewDataBinding {

    public TitleListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
