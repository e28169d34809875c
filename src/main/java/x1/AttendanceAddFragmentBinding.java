package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout attendance_add_fragment (shape: see the stand-in ViewDataBinding). */
public class AttendanceAddFragmentBinding extends ViewDataBinding {

    public AttendanceAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
