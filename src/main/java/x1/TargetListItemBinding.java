/*
 * Holds the three text views of one target list row, looked up by id from the row's root when the
 * binding is built; no values are bound here, so callers set the name, target and achieved texts
 * on these fields directly.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout target_list_item (shape: see the stand-in ViewDataBinding). */
public class TargetListItemBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvTarget;
    public final TextView tvAchieved;

    public TargetListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvName = root.findViewById(R.id.tv_name);
        tvTarget = root.findViewById(R.id.tv_target);
        tvAchieved = root.findViewById(R.id.tv_achieved);
    }
}
