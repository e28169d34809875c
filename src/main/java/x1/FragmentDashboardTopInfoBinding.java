/*
 * Binds the dashboard's top info block, which holds a header, a subtitle and the user's display
 * name, user name and role, and is created as a nested binding by the dashboard screen binding.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout fragment_dashboard_top_info (shape: see the stand-in ViewDataBinding). */
public class FragmentDashboardTopInfoBinding extends ViewDataBinding {
    public final TextView tvHeader;
    public final TextView tvSubtitle;
    public final TextView tvDisplayName;
    public final TextView tvUserName;
    public final TextView tvUserRole;

    public FragmentDashboardTopInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Every lookup is scoped to the root passed in, so these views come from the included
        // block even when the surrounding layout uses the same ids elsewhere.
        tvHeader = root.findViewById(R.id.tv_header);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
        tvDisplayName = root.findViewById(R.id.tv_display_name);
        tvUserName = root.findViewById(R.id.tv_user_name);
        tvUserRole = root.findViewById(R.id.tv_user_role);
    }
}
