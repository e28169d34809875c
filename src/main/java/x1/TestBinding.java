package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout test (shape: see the stand-in ViewDataBinding). */
public class TestBinding extends ViewDataBinding {

    public TestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
