package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout view_user_job_location_fragment (shape: see the stand-in ViewDataBinding). */
public class ViewUserJobLocationFragmentBinding extends ViewDataBinding {

    public ViewUserJobLocationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
