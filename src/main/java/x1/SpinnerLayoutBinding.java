/*
 * Wraps a layout that holds a single spinner, found by id when the binding is built. Its items and
 * selection are set by the caller.
 */
package x1;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout spinner_layout (shape: see the stand-in ViewDataBinding). */
public class SpinnerLayoutBinding extends ViewDataBinding {

    public final Spinner spinner;

    public SpinnerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        spinner = root.findViewById(R.id.spinner);
    }
}
