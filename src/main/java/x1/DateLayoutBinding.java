/*
 * Looks up the start and end date text views in the constructor and exposes them as final fields
 * for callers to read and fill.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout date_layout (shape: see the stand-in ViewDataBinding). */
public class DateLayoutBinding extends ViewDataBinding {

    public final TextView startDate;
    public final TextView endDate;

    public DateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id missing under root, so either field can be null if
        // the layout lacks it.
        startDate = root.findViewById(R.id.start_date);
        endDate = root.findViewById(R.id.end_date);
    }
}
