package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout title_value_layout (shape: see the stand-in ViewDataBinding). */
public class TitleValueLayoutBinding extends ViewDataBinding {

    public TitleValueLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
