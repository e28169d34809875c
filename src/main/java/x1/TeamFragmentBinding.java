package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_fragment (shape: see the stand-in ViewDataBinding). */
public class TeamFragmentBinding extends ViewDataBinding {

    public TeamFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
