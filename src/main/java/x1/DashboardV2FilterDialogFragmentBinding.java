/*
 * Binds the dashboard filter dialog and wraps its included action bar in a nested binding, so the
 * top controls are reached through layoutActions.
 */
package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout dashboard_v2_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class DashboardV2FilterDialogFragmentBinding extends ViewDataBinding {
    public final BottomSheetDialogTopLayoutBinding layoutActions;

    public DashboardV2FilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The nested binding takes the included layout's root as its own root, so its lookups
        // search only that subtree.
        layoutActions = new BottomSheetDialogTopLayoutBinding(bindingComponent, root.findViewById(R.id.layout_actions));
    }
}
