package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout view_user_attendance_location_fragment (shape: see the stand-in ViewDataBinding). */
public class ViewUserAttendanceLocationFragmentBinding extends ViewDataBinding {

    public ViewUserAttendanceLocationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
