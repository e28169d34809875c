package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout profile_info_fragment (shape: see the stand-in ViewDataBinding). */
public class ProfileInfoFragmentBinding extends ViewDataBinding {

    public ProfileInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
