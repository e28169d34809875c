/*
 * Caches the name and status labels of one sync list row, each found by id from the row root. This
 * binding sets no text itself, so the list adapter fills both fields.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout sync_list_item (shape: see the stand-in ViewDataBinding). */
public class SyncListItemBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvStatus;

    public SyncListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvName = root.findViewById(R.id.tv_name);
        tvStatus = root.findViewById(R.id.tv_status);
    }
}
