package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout update_attendance_location_fragment (shape: see the stand-in ViewDataBinding). */
public class UpdateAttendanceLocationFragmentBinding extends ViewDataBinding {

    public UpdateAttendanceLocationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
